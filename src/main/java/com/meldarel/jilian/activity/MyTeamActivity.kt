/*
 * Shows three MyTeamFragment pages in a swipeable ViewPager, with a tab strip above whose titles
 * come from a string array resource. initView sets up the toolbar, builds one fragment for each
 * index from 0 to 2 and gives them to the pager adapter. initMagicIndicator then builds the tab
 * strip and binds it to the same ViewPager, so tapping a tab changes the page and swiping moves
 * the tab highlight.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.MyFragmentPagerAdapter
import com.meldarel.jilian.databinding.ActivityMyTeamBinding
import com.meldarel.jilian.fragment.MyTeamFragment
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.dp2px
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class MyTeamActivity : BaseActivity() {


    val binding by inflate<ActivityMyTeamBinding>()
    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar's navigation icon closes this screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)

        // Pages keep the order of the indices 0, 1 and 2, and titles are matched to pages by
        // position, so the first team_share entry labels the newInstance(0) page.
        val fragments = arrayListOf(
            MyTeamFragment.newInstance(0),
            MyTeamFragment.newInstance(1),
            MyTeamFragment.newInstance(2),
        )
        binding.viewPager.adapter = MyFragmentPagerAdapter(fragments, supportFragmentManager)
        // Runs after the adapter is set, so the indicator is bound to a pager that already holds
        // its pages.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        // getCount returns this array's size while the pager has three fragments, so the array
        // needs one entry for each page, in page order.
        val stringArray = resources.getStringArray(R.array.team_share)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return stringArray.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The badge view only wraps the simple title here, and no badge is ever attached.
                val badgePagerTitleView = BadgePagerTitleView(context)
                // 自定义title view
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.setPadding(15f.dp2px(), 0, 15f.dp2px(), 0)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = ContextCompat.getColor(getInstance(), R.color.textBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(getInstance(), R.color.colorPrimary)
                simplePagerTitleView.text = stringArray[index]
                // Smooth scroll is off, so the pager jumps straight to the tapped page without
                // sliding past the pages in between.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, false)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = 2f.dp2px().toFloat()
                // The corner radius equals the 2dp line height, which rounds the line's ends.
                indicator.roundRadius = 2f.dp2px().toFloat()
                indicator.setColors(ContextCompat.getColor(getInstance(), R.color.colorPrimary))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding passes the pager's scroll and selection events to the indicator, and the
        // navigator is set on the line before so those events reach it.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
