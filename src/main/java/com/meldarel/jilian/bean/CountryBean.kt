/*
 * Immutable country record; unlike CitySelectBean, it is not Serializable.
 */
package com.meldarel.jilian.bean

data class CountryBean(
        val short: String,
        val name: String,
        val en: String,
        val tel: String,
        val pinyin: String)
