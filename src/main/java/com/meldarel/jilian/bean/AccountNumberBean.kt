/*
 * Immutable holder for one selection flag, compared by value.
 */
package com.meldarel.jilian.bean

data class AccountNumberBean(
    val isSelect: Boolean
)
