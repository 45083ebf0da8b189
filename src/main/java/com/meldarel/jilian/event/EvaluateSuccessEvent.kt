/*
 * Event carrying the goods id after an evaluation succeeds.
 */
package com.meldarel.jilian.event

data class EvaluateSuccessEvent(val goodsId:Int)
