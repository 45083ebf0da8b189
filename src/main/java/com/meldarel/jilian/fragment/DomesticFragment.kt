/*
 * Shows a two-level domestic region picker: a province list with a letter index bar, plus a
 * three-column grid of hot cities. initView builds both lists and sets the Pinyin readings.
 * lazyLoad then loads the province data, assigns index letters, sorts the list, strips name
 * suffixes, derives the hot entries and wires the clicks. Clicks fill three labels (the fixed
 * root, a province and a city), and each label's tag holds the chosen bean. cityType records
 * whether the main list shows provinces or one province's cities, and getSelectCity reads the tags
 * back.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinMapDict
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.itemdecoration.GridItemDecoration
import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.CityAdapter
import com.meldarel.jilian.adapter.HotCityAdapter
import com.meldarel.jilian.bean.CityInfoBean
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.databinding.FragmentDomesticBinding
import com.meldarel.jilian.databinding.ItemHeaderCityBinding
import com.meldarel.jilian.utils.CityListLoader
import com.meldarel.jilian.utils.sort.PinyinComparator
import com.meldarel.jilian.widget.OnSlideBarTouchListener
import com.zendavia.base.utils.logd
import java.util.Collections
import java.util.Locale

class DomesticFragment : BaseFragment(R.layout.fragment_domestic) {
    val binding by FragmentBindingDelegate(FragmentDomesticBinding::class.java)
    lateinit var headerBinding: ItemHeaderCityBinding
    lateinit var adapter: CityAdapter
    lateinit var hotCityAdapter: HotCityAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var sourceDateList: List<CityInfoBean>
    /**
     * Sorted, suffix-stripped province list; the main list is reset to it whenever cityType
     * returns to 1.
     */
    val sourItems = arrayListOf<CityInfoBean>()
    /**
     * Rebuilt by hotData on each load, in the order of its hot name list rather than source order.
     */
    val hotItems = arrayListOf<CityInfoBean>()
    var cityType = 1//1省，2市
    /**
     * Province-level names with no second step: clicking one keeps the list on provinces and
     * leaves cityType at 1.
     */
    var zhixiaShi: List<String> = listOf("北京", "上海", "天津", "重庆", "香港", "澳门")
    /**
     * City names that keep their "市" suffix when sortData strips suffixes.
     */
    val ignoreList = listOf("嘉义市", "新竹市")

    override fun initView(savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(1)
        )
        adapter = CityAdapter()
        binding.recyclerView.adapter = adapter

        binding.rvCity.layoutManager = GridLayoutManager(context, 3)
        binding.rvCity.addItemDecoration(
            GridItemDecoration(3, 15)
        )
        hotCityAdapter = HotCityAdapter()
        binding.rvCity.adapter = hotCityAdapter
        binding.slideBar.listener = object : OnSlideBarTouchListener {
            override fun onTouch(s: String) {
                // The "热" entry scrolls back to the top. Any other letter scrolls to the position
                // given by adapter.getSectionForPosition, pinned to the top with zero offset.
                if (s == "热") {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0)
                } else {
                    val position = adapter.getSectionForPosition(s)
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }

        // 多音字城市名的拼音修正
        Pinyin.init(Pinyin.newConfig().with(object : PinyinMapDict() {
            // These readings must be registered before lazyLoad runs filledData, so that
            // toPinyinStr gives, for example, "重庆" -> "CHONGQING" -> "C".
            override fun mapping(): MutableMap<String, Array<String>> {
                val map = HashMap<String, Array<String>>()
                map["重庆"] = arrayOf("CHONG", "QING")
                map["长沙"] = arrayOf("CHANG", "SHA")
                map["长春"] = arrayOf("CHANG", "CHUN")
                map["长治"] = arrayOf("CHANG", "ZHI")
                return map
            }
        }))
    }


    override fun lazyLoad() {
        // Depends on the adapters and Pinyin config created in initView. Takes the province data
        // from the CityListLoader singleton.
        CityListLoader.getInstance().apply {
            setCityData(proListData)
        }
        binding.tvSelectCity.setOnClickListener {
            // The root label is set to "中国" just below, so tapping it returns to the province list
            // and clears both lower labels.
            if (binding.tvSelectCity.text.toString() == "中国") {
                notifyChangeData()
                clearViewData()
            }
        }
        // The bean stored in this tag is the first value getSelectCity returns.
        CityInfoBean().apply {
            name = "中国"
            letter = "Z"
            binding.tvSelectCity.text = name
            binding.tvSelectCity.tag = this
        }
    }

    private fun clearViewData() {
        binding.tvSelectCity1.text = ""
        binding.tvSelectCity1.tag = null
        // isInvisible hides the labels but keeps their layout space.
        binding.tvSelectCity1.isInvisible = true
        binding.tvSelectCity2.text = ""
        binding.tvSelectCity2.tag = null
        binding.tvSelectCity2.isInvisible = true
    }

    private fun notifyChangeData() {
        adapter.setList(sourItems)
        // Puts the next list click back at province level.
        cityType = 1
    }

    /**
     * Order matters. Letters are assigned before sorting. Sorting also strips suffixes, and
     * hotData matches on the stripped names, so it must run after sortData. Each call rebuilds
     * sourItems and replaces both click listeners.
     */
    private fun setCityData(proListData: List<CityInfoBean>) {
        sourItems.clear()
        filledData(proListData)
        sourItems.addAll(proListData)
        sortData(sourItems)
        hotData(sourItems)
        hotCityAdapter.setList(hotItems)
        adapter.setList(sourItems)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val bean = adapter.data[position]
            // Province level: any new province clears the earlier city selection before showing
            // its own cities.
            if (cityType == 1) {
                binding.tvSelectCity1.isVisible = true
                binding.tvSelectCity2.isInvisible = true
                binding.tvSelectCity2.tag = null
                binding.tvSelectCity1.text = bean.name
                binding.tvSelectCity1.tag = bean
                var isZhiXia = false
                for (i in zhixiaShi) {
                    if (bean.name == i) {
                        isZhiXia = true
                    }
                }
                if (!isZhiXia) {
                    adapter.setList(bean.cityList)
                    cityType = 2
                }
            } else {
                binding.tvSelectCity2.isVisible = true
                binding.tvSelectCity2.text = bean.name
                binding.tvSelectCity2.tag = bean
            }
        }
        // Wrapped hot entries carry province fields with the city in childBean, so both labels
        // fill; province-level entries fill only the first. The main list then returns to
        // provinces.
        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CityInfoBean
            binding.tvSelectCity1.isVisible = true
            binding.tvSelectCity2.isInvisible = true
            binding.tvSelectCity2.tag = null
            binding.tvSelectCity1.text = bean.name
            binding.tvSelectCity1.tag = bean
            bean.childBean?.let {
                binding.tvSelectCity2.isVisible = true
                binding.tvSelectCity2.text = it.name
                binding.tvSelectCity2.tag = it
            }
            notifyChangeData()
        }
    }

    private fun sortData(sourItems: ArrayList<CityInfoBean>) {
        // Sorting happens on full names, before "省" is stripped below.
        Collections.sort(sourItems, PinyinComparator())
        for (item in sourItems.iterator()) {
            item.apply {
                name = name.replace("省", "")
                // Provinces whose cityList is null or empty skip the city pass.
                if (!cityList.isNullOrEmpty()) {
                    Collections.sort(cityList, PinyinComparator())
                    for (cityChild in cityList!!.iterator()) {
                        var isIgnoreCity = false
                        for (i in ignoreList) {
                            if (cityChild.name == i) {
                                isIgnoreCity = true
                                break
                            }
                        }
                        // replace removes every "市" in a name, so "苏州市" becomes "苏州". Names in
                        // ignoreList are left unchanged.
                        if (isIgnoreCity) {
                            cityChild.name = cityChild.name
                        } else {
                            cityChild.name = cityChild.name.replace("市", "")
                        }
                    }
                }
            }
        }
    }

    private fun hotData(sourItems: ArrayList<CityInfoBean>) {
        // hotItems follows this order, since it is the outer loop.
        val hotList = listOf("武汉", "北京", "杭州", "苏州", "上海", "西安", "南京", "香港", "广州")
        hotItems.clear()
        for (hotCityName in hotList) {
            for (provinceBean in sourItems) {
                // A province-level match, such as "北京" from zhixia data, adds the province bean
                // itself.
                if (provinceBean.name == hotCityName) {
                    hotItems.add(provinceBean)
                } else {
                    // Otherwise the province's cities are searched, and a match is wrapped in a
                    // new bean holding the province's name, letter and id.
                    provinceBean.cityList?.let { cityList ->
                        for (cityBean in cityList) {
                            if (cityBean.name == hotCityName) {
                                val item = CityInfoBean().apply {
                                    childBean = cityBean
                                    name = provinceBean.name
                                    letter = provinceBean.letter
                                    id = provinceBean.id
                                }
                                hotItems.add(item)
                                // break leaves only the city loop; scanning continues through
                                // later provinces, so a name found in several provinces adds
                                // several entries.
                                break
                            }

                        }
                    }
                }
            }
        }
        logd(TAG, "hotItems===" + hotItems.toString())
        hotCityAdapter.notifyDataSetChanged()
    }

    /**
     * Assigns a letter at three levels: each province, its cities, and those cities' own children
     * when present.
     */
    private fun filledData(proListData: List<CityInfoBean>) {
        for (province in proListData) {
            province.apply {
                letter = toPinyinStr(name)
                for (childBean in province.cityList) {
                    childBean.letter = toPinyinStr(childBean.name)
                    logd(TAG, "childBean.letter" + childBean.letter)
                    childBean.cityList?.let { cityList ->
                        for (cityChild in cityList) {
                            cityChild.letter = toPinyinStr(cityChild.name)
                        }
                    }
                }
                logd(TAG, "bean.cityList===" + province.cityList.toString())
            }
        }
    }

    /**
     * Precondition: lazyLoad has run, so the root label has a tag; otherwise the non-null cast
     * throws. Province and city tags may be null.
     */
    fun getSelectCity(): CitySelectBean {
        val bean1 = binding.tvSelectCity.tag as CityInfoBean
        val bean2 = binding.tvSelectCity1.tag as CityInfoBean?
        val bean3 = binding.tvSelectCity2.tag as CityInfoBean?
        return CitySelectBean(1, bean1, bean2, bean3)
    }

    /**
     * Uses the first letter of the Pinyin, uppercased. A non-letter first character gives "#", and
     * a null or empty result gives "".
     */
    private fun toPinyinStr(name: String): String {
        var name: String? = Pinyin.toPinyin(name, "")
        return if (name.isNullOrEmpty()) {
            ""
        } else {
            name = name.substring(0, 1).uppercase(Locale.getDefault())
            if (name.matches("[A-Z]".toRegex())) name else "#"
        }
    }

    companion object {
        /**
         * Each call creates a new fragment with no arguments.
         */
        fun getInstance(): DomesticFragment {
            return DomesticFragment()
        }
    }
}
