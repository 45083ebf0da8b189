/*
 * Loads the province, city and area hierarchy from the asset province.json, then shows a two-level
 * province/city picker. initCityJson fills three parallel lists whose outer index is the province
 * index. options2Items[i] therefore lists the city names of options1Items[i]. initCityJson must
 * run before showPickerView, otherwise the picker receives empty lists. A shared instance is
 * exposed so the parsing is done once.
 */
package com.meldarel.jilian.utils

import android.content.Context
import android.graphics.Color

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meldarel.jilian.MyApp
import com.meldarel.jilian.bean.JsonBean
import com.zendavia.base.utils.GsonUtil

class CityDataHelper {

    var options1Items: List<JsonBean> = ArrayList()
    val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    var context: Context = MyApp.context

    /**
     * The context is replaced on every call, even when cached data makes the method return early.
     * Parsing happens only while options1Items is empty, so the append-only lists below are never
     * filled twice.
     */
    fun initCityJson(context: Context): CityDataHelper {
        this.context = context
        if (options1Items.isNotEmpty()) return this
        val provinceJson = GetJsonDataUtil().getJson(context, "province.json")
        options1Items = GsonUtil.jsonToList(provinceJson, JsonBean::class.java)

        for (i in 0 until options1Items.size) {//遍历省份
            val cityItemList: ArrayList<String> = ArrayList()//该省所有城市的列表（第二级）
            val cityAreaList = ArrayList<ArrayList<String>>()//该省所有城市的地区列表（第三级）

            for (c in 0 until options1Items[i].cityList.size) {//遍历该省份的所有城市
                val cityName = options1Items[i].cityList[c].name
                cityItemList.add(cityName)//添加城市
                val cityAreaItemList = ArrayList<String>()//该城市的所有地区列表
                cityAreaItemList.addAll(options1Items[i].cityList[c].area)
                cityAreaList.add(cityAreaItemList)//添加该城市所有地区
            }

            options2Items.add(cityItemList)
            options3Items.add(cityAreaList)
        }
        return this
    }

    /**
     * Only the province and city levels are passed to the picker, so options3 in the callback
     * refers to no data loaded here.
     */
    fun showPickerView(optionsSelectListener: OnOptionsSelectListener) {
        val pvOptions =
            OptionsPickerBuilder(
                context,
                { options1, options2, options3, v ->
                    optionsSelectListener.onOptionsSelect(options1, options2, options3, v)
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<Any>()
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }

    companion object {
        /**
         * The helper is created on the first read and reused afterwards, so the parsed lists are
         * shared by all callers.
         */
        val instance: CityDataHelper
            get() {
                if (cityDataHelper == null) {
                    cityDataHelper = CityDataHelper()
                }
                return cityDataHelper!!
            }

        var cityDataHelper: CityDataHelper? = null
    }
}
