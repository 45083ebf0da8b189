/*
 * Bus event carrying a message that BaseActivity shows in a dialog.
 */
package com.meldarel.gongxiang.event

data class BlankEvent(val msg: String)
