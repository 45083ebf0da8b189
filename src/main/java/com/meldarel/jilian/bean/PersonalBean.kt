/*
 * Immutable pair of strings that both default to empty, so it can be built without arguments.
 */
package com.meldarel.jilian.bean

data class PersonalBean(val number: String = "", val title: String = "")
