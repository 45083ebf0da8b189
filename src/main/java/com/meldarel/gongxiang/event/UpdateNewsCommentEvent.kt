/*
 * Bus event carrying a position, which defaults to zero when omitted.
 */
package com.meldarel.gongxiang.event

data class UpdateNewsCommentEvent(val pos: Int = 0)
