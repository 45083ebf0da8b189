/*
 * Selected location; province and city default to null, so a type 0 pick needs only countryBean.
 */
package com.meldarel.jilian.bean

import java.io.Serializable

data class CitySelectBean(
    val type: Int,//类型 0是国/无城市 1是有城市
    val countryBean: CityInfoBean,
    val provinceBean: CityInfoBean? = null,
    val cityBean: CityInfoBean? = null
) : Serializable
