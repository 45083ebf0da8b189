/*
 * Event wrapping a UserBean to pass updated user data along.
 */
package com.meldarel.jilian.event

import com.meldarel.jilian.bean.UserBean

data class UpdateUserEvent(val userBean:UserBean)
