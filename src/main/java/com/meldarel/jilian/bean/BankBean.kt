/*
 * Immutable record of three strings, with value equality and copy.
 */
package com.meldarel.jilian.bean

data class BankBean(
    val house: String,
    val account: String,
    val bank: String
)
