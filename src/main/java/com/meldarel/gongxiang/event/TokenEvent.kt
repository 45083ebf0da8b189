/*
 * Bus event; a resumed BaseActivity shows its login dialog regardless of invalid.
 */
package com.meldarel.gongxiang.event

data class TokenEvent(val invalid: Boolean)
