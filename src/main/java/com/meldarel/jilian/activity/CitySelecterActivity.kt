/*
 * Shows a two-page city picker, with a domestic page and an international page in a ViewPager,
 * plus a tab indicator tied to that pager. initView first calls CityListLoader's loadProData. It
 * then obtains the two fragments, gives them to the pager adapter and builds the indicator. The
 * toolbar's confirm action reads the visible page and returns that fragment's selection to the
 * caller as RESULT_OK before finishing. The back arrow finishes without setting a result.
 */
package com.meldarel.jilian.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.MyFragmentPagerAdapter
import com.meldarel.jilian.databinding.ActivityCitySelecterBinding
import com.meldarel.jilian.fragment.DomesticFragment
import com.meldarel.jilian.fragment.InternationalFragment
import com.meldarel.jilian.utils.CityListLoader
import com.zendavia.base.ex.showDark
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import androidx.core.content.ContextCompat
import com.zendavia.base.utils.dp2px

class CitySelecterActivity : BaseActivity() {
    val binding by inflate<ActivityCitySelecterBinding>()
    lateinit var domesticFragment: DomesticFragment
    lateinit var internationalFragment: InternationalFragment
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showDark(binding.toolbar.vStatus)

        CityListLoader.getInstance().loadProData(this)

        // After recreation the FragmentManager already holds the pager's restored fragments.
        // Reusing them keeps these fields pointing at the instances actually on screen, so confirm
        // reads their live selection and not a fresh copy that was never attached.
        domesticFragment = supportFragmentManager.fragments.filterIsInstance<DomesticFragment>()
            .firstOrNull() ?: DomesticFragment.getInstance()
        internationalFragment = supportFragmentManager.fragments.filterIsInstance<InternationalFragment>()
            .firstOrNull() ?: InternationalFragment.getInstance()
        // List order sets page indices (0 domestic, 1 international). The tab titles are taken by
        // index from R.array.country_type, so that array is expected to list them in the same
        // order.
        val fragmentLists: List<BaseFragment> =
            listOf(domesticFragment, internationalFragment)
        binding.toolbar.tvRight.text = resources.getString(R.string.confirm)
        binding.toolbar.tvRight.setOnClickListener {
            // Page 0 is the domestic fragment because fragmentLists puts it first. Either branch
            // returns that page's selectCity under the "msg" key and closes the screen; the
            // international page only once a country is picked.
            if (binding.viewPager.currentItem == 0) {

                val citySelectBean = domesticFragment.getSelectCity()

                val intent1 = Intent()
                intent1.putExtra("msg", citySelectBean)
                setResult(Activity.RESULT_OK, intent1)
                finish()
            } else if (internationalFragment.checkSelectCity()) {
                val selectCity = internationalFragment.getSelectCity()
                val intent1 = Intent()
                intent1.putExtra("msg", selectCity)
                setResult(Activity.RESULT_OK, intent1)
                finish()
            }
        }

        // With this behavior only the visible page is moved to RESUMED; the other attached page is
        // capped at STARTED.
        binding.viewPager.adapter = MyFragmentPagerAdapter(
            fragmentLists, supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val countryType = resources.getStringArray(R.array.country_type)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView =
                    SimplePagerTitleView(context)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(instance, R.color.textBlack)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(instance, R.color.colorPrimary)
                simplePagerTitleView.text = countryType!![index]
                // Tapping a tab jumps straight to its page with no smooth-scroll animation.
                simplePagerTitleView.setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
                // The title is wrapped in a BadgePagerTitleView, but no badge is attached here.
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun getCount(): Int {
                // The tab count comes from the string array, not from fragmentLists.
                return countryType!!.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth (38dp) centred under the
                // selected tab, not at the tab's full width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 38.0).toFloat()
                indicator.lineHeight = dp2px(2f).toFloat()
                indicator.roundRadius = dp2px(2f).toFloat()
                indicator.setColors(ContextCompat.getColor(instance, R.color.colorPrimary))
                return indicator
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator, so the line
        // and title colours follow swipes as well as tab taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
