/*
 * Lists countries alphabetically by pinyin, with a side index bar for jumping through the list.
 * The user picks a starting country, then types a destination into two text fields, and the result
 * is packaged as a CitySelectBean. initView must run before lazyLoad, because lazyLoad fills the
 * adapter that initView creates, using data that initView asked CityListLoader to load. The picked
 * country lives in the header label's tag, and checkSelectCity and getSelectCity read it from
 * there.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.CityAdapter
import com.meldarel.jilian.adapter.HotCityAdapter
import com.meldarel.jilian.bean.CityInfoBean
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.CountryBean
import com.meldarel.jilian.databinding.FragmentInternationalBinding
import com.meldarel.jilian.utils.CityListLoader
import com.meldarel.jilian.utils.sort.PinyinComparator
import com.meldarel.jilian.widget.OnSlideBarTouchListener
import com.zendavia.base.BaseFragment.FragmentBindingDelegate
import java.util.Collections
import java.util.Locale

class InternationalFragment : BaseFragment(R.layout.fragment_international) {

    val binding by FragmentBindingDelegate(FragmentInternationalBinding::class.java)

    lateinit var linearLayoutManager: LinearLayoutManager
    val sourItems = ArrayList<CityInfoBean>()
    val hotItems = ArrayList<CityInfoBean>()
    lateinit var adapter: CityAdapter
    lateinit var hotCityAdapter: HotCityAdapter
    /**
     * Starts at 1 and becomes 2 after the first country is tapped, so later taps do not replace
     * the choice.
     */
    var cityType = 1
    lateinit var sourceDateList: List<CityInfoBean>

    override fun initView(savedInstanceState: Bundle?) {
        CityListLoader.getInstance().loadCountryData(context)

        this.linearLayoutManager = LinearLayoutManager(this.context)
        this.binding.recyclerView.layoutManager = this.linearLayoutManager
        this.binding.recyclerView.addItemDecoration(LinearItemDecoration(1))
        this.adapter = CityAdapter()
        this.binding.recyclerView.adapter = this.adapter

        this.hotCityAdapter = HotCityAdapter()

        this.binding.slideBar.listener = object : OnSlideBarTouchListener {
            override fun onTouch(s: String) {
                // "热" is the hot-city index entry at the top of the list
                if ("热" == s) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0)
                } else {
                    // Any other index letter is turned into the adapter position of that letter's
                    // section and scrolled to the top.
                    val position: Int = adapter.getSectionForPosition(s)
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }

        // The hot-city block stays hidden, and the selection label is INVISIBLE rather than GONE,
        // so it keeps its space until a pick fills it.
        this.binding.itemHeaderCity.llHotCity.visibility = View.GONE
        this.binding.itemHeaderCity.tvSelectCity.visibility = View.INVISIBLE

    }

    override fun lazyLoad() {
        val countryData = CityListLoader.getInstance().getCountryData()
        setCityData(countryData)
    }

    private fun setCityData(countryData: MutableList<CountryBean>) {
        sourItems.clear()
        for (bean in countryData) {
            val infoBean = CityInfoBean()
            infoBean.name = bean.name
            // The section letter is the uppercased first pinyin character, e.g. "riben" gives "R".
            // An empty pinyin would make substring throw.
            infoBean.letter = bean.pinyin.substring(0, 1).uppercase(Locale.getDefault())
            sourItems.add(infoBean)
        }
        // Sorting must happen before setList so that rows sharing a letter sit together for the
        // index bar.
        sortData(sourItems)

        adapter.setList(sourItems)

        adapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as CityInfoBean
            // Only the first pick is taken as the selected country
            if (cityType == 1) {
                this.binding.itemHeaderCity.tvSelectCity.visibility = View.VISIBLE
                this.binding.itemHeaderCity.tvSelectCity.text = itemBean.name
                this.binding.itemHeaderCity.tvSelectCity.tag = itemBean
                this.binding.llCity.visibility = View.VISIBLE
                cityType = 2
            }

        }
    }

    private fun sortData(sourItems: ArrayList<CityInfoBean>) {
        Collections.sort(sourItems, PinyinComparator())
        for (itemBean in sourItems) {
            // Nested city lists are sorted only when they are present and not empty.
            if (itemBean.cityList != null && itemBean.cityList.isNotEmpty()) {
                Collections.sort(itemBean.cityList, PinyinComparator())
            }
        }
    }

    /**
     * True only after a country has been tapped, because the click listener is the only place the
     * tag is set.
     */
    fun checkSelectCity() = this.binding.itemHeaderCity.tvSelectCity.tag != null

    fun getSelectCity(): CitySelectBean {
        // The cast fails if no country has been picked yet, so callers should check
        // checkSelectCity first.
        val fromCity = this.binding.itemHeaderCity.tvSelectCity.tag as CityInfoBean
        var toCity: CityInfoBean? = null
        val toName = binding.etCity.text.toString()
        val toDetailName = binding.etCity1.text.toString()
        // An empty destination field leaves its bean null instead of creating one with a blank
        // name.
        if (toName.isNotEmpty()) {
            toCity = CityInfoBean()
            toCity.name = binding.etCity.text.toString()
        }
        var toDetailCity: CityInfoBean? = null
        if (toDetailName.isNotEmpty()) {
            toDetailCity = CityInfoBean()
            toDetailCity.name = binding.etCity1.text.toString()
        }

        return CitySelectBean(2, fromCity, toCity, toDetailCity)
    }

    companion object {
        /**
         * Each call builds a new fragment with no arguments.
         */
        fun getInstance(): InternationalFragment {
            return InternationalFragment()
        }
    }

}
