/*
 * Immutable value holder of eight strings, where package is escaped with backticks because it is a
 * Kotlin keyword.
 */
package com.zendavia.base.bean

data class WechatBean(
  val appid: String,
  val noncestr: String,
  val `package`: String,
  val packageValue: String,
  val partnerid: String,
  val prepayid: String,
  val sign: String,
  val timestamp: String
)
