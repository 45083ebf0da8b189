/*
 * Event carrying the withdrawn price as a mutable string.
 */
package com.meldarel.jilian.event

data class WithdrawalSuccessEvent (var price:String)
