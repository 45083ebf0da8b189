package com.meldarel.jilian.bean

import java.io.Serializable

/**
 * A country, province or city of the city selector; cityList holds the next level down, and
 * childBean the city a hot-city entry stands for.
 */
data class CityInfoBean(
    var name: String = "",
    var id: Int = 0,
    var letter: String = "",
    var cityList: ArrayList<CityInfoBean> = ArrayList(),
    var childBean: CityInfoBean? = null
) : Serializable
