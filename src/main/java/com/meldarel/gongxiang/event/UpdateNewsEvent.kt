/*
 * Bus event carrying an update flag that is false unless given.
 */
package com.meldarel.gongxiang.event

data class UpdateNewsEvent(val update: Boolean = false)
