/*
 * Each load method reads its asset only while its list is empty, so later calls return at once.
 * The getters hand out the stored list objects themselves, and all callers share the one instance
 * from getInstance.
 */
package com.meldarel.jilian.utils

import android.content.Context
import com.meldarel.jilian.MyApp
import com.meldarel.jilian.bean.CityInfoBean
import com.meldarel.jilian.bean.CountryBean
import com.zendavia.base.utils.GsonUtil

/**
 * Reads the provinces (assets/province.json, each with its cities in cityList) and the countries
 * (assets/country.json) once, and keeps them for the city selector.
 */
class CityListLoader private constructor() {

    var proListData: List<CityInfoBean> = ArrayList()
    private var countryData: MutableList<CountryBean> = ArrayList()

    fun loadProData(context: Context) {
        // A file that parses to an empty list is read again on the next call.
        if (proListData.isNotEmpty()) return
        val json = GetJsonDataUtil().getJson(context, "province.json")
        proListData = GsonUtil.jsonToList(json, CityInfoBean::class.java)
    }

    fun loadCountryData(context: Context?) {
        if (countryData.isNotEmpty()) return
        // A null context falls back to MyApp.context.
        val json = GetJsonDataUtil().getJson(context ?: MyApp.context, "country.json")
        countryData = GsonUtil.jsonToList(json, CountryBean::class.java)
    }

    fun getCountryData(): MutableList<CountryBean> = countryData

    companion object {
        private val loader = CityListLoader()

        fun getInstance(): CityListLoader = loader
    }
}
