/*
 * Hosts a tabbed order screen: a ViewPager of seven OrderListFragment pages, each created with its
 * own status argument, and a MagicIndicator tab strip titled from the order_list string array.
 * initView builds the pager, then the indicator, and only then selects the tab index from the
 * launch intent, once the pager has its adapter. ViewPagerHelper.bind keeps the strip and pager in
 * step. Swipes move the indicator, and tab clicks set the pager's current item.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.MyFragmentPagerAdapter
import com.meldarel.jilian.databinding.ActivityOrderBinding
import com.meldarel.jilian.fragment.OrderListFragment
import com.zendavia.base.ex.showDark
import com.zendavia.base.utils.dp2px
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class OrderActivity : BaseActivity() {
    val binding by lazy {
        ActivityOrderBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDark(binding.vStatus)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Tab position to open, defaulting to the first tab. It indexes the fragment list, so 0 to
        // 6 are the meaningful values.
        val index = intent.getIntExtra("msg", 0)
        initViewPager()
        initMagicIndicator()
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun initViewPager() {
        // Position here must line up with the order_list titles, because tab i shows title i over
        // fragment i. The two counts are kept separately, so adding a page also needs a new title.
        val fragments = listOf(
            OrderListFragment.newInstance(0),
            OrderListFragment.newInstance(2),
            OrderListFragment.newInstance(3),
            OrderListFragment.newInstance(4),
            OrderListFragment.newInstance(5),
            OrderListFragment.newInstance(6),
            OrderListFragment.newInstance(7)
        )
        // With this behavior only the visible fragment reaches RESUMED; the off-screen ones are
        // held at STARTED.
        binding.viewPager.adapter =
            MyFragmentPagerAdapter(fragments, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }

    private fun initMagicIndicator() {
        val pagerTitle = resources.getStringArray(R.array.order_list)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from the titles array, not from the fragments list.
            override fun getCount(): Int = pagerTitle.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = SimplePagerTitleView(context).apply {
                    textSize = 16f
                    normalColor = ContextCompat.getColor(getInstance(), R.color.textBlack)
                    selectedColor = ContextCompat.getColor(getInstance(), R.color.colorPrimary)
                    text = pagerTitle[index]
                    // A tab click selects the matching page by index; the bound helper then moves
                    // the indicator to it.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
                // The badge wrapper only holds the title view here; no badge is set on it.
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // MODE_EXACTLY draws a fixed 38dp line instead of sizing it to the title text.
                    lineWidth = UIUtil.dip2px(context, 38.0).toFloat()
                    lineHeight = dp2px(2f).toFloat()
                    roundRadius = dp2px(2f).toFloat()
                    setColors(ContextCompat.getColor(getInstance(), R.color.colorPrimary))
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}

/**
 * Opens OrderActivity with the tab index in the "msg" extra, which initView reads to pick the
 * starting page.
 */
fun jumpOrderList(context: Context, index: Int = 0) {
    context.startActivity(Intent(context, OrderActivity::class.java).putExtra("msg", index))
}
