/*
 * Bus event carrying a login flag; BaseFragment subscribes to this type.
 */
package com.meldarel.gongxiang.event

data class LoginEvent(val login: Boolean)
