package com.meldarel.jilian.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province of assets/province.json, with its cities and each city's areas.
 */
data class JsonBean(val name: String, val cityList: List<CityBean>) : IPickerViewData {

    data class CityBean(val name: String, val area: List<String>)

    override fun getPickerViewText(): String = name
}
