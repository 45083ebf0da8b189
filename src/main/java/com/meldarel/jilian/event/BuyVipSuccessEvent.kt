/*
 * Event carrying the type value of a completed VIP purchase.
 */
package com.meldarel.jilian.event

data class BuyVipSuccessEvent(val type: Int)
