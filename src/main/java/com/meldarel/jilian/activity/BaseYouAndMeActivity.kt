/*
 * Gives subclasses shared tab and filter handling. initMagicIndicator builds a MagicIndicator tab
 * strip whose tab clicks first notify the caller's OnTabClickListener and then move
 * fragmentContainerHelper's selection. showScreen opens a filter popup, and the popup's result is
 * stored in priceSelect and timeSelect before being passed to onScreen. The enjoy field decides
 * both the tab titles and whether the popup shows price.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.interfaces.OnTabClickListener
import com.meldarel.jilian.popu.OnScreenListener
import com.meldarel.jilian.popu.ZuxaingPopuWindow
import com.meldarel.jilian.widget.FragmentContainerHelper
import com.meldarel.jilian.widget.MySimplePagerTitleView
import com.zendavia.base.utils.dp2px
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

abstract class BaseYouAndMeActivity : BaseActivity() {

    lateinit var commonNavigator: CommonNavigator
    lateinit var fragmentContainerHelper: FragmentContainerHelper
    /**
     * For enjoy values outside the five handled in initMagicIndicator, a subclass must set this
     * before that call, or getCount fails on the !! dereference.
     */
    var tabList: MutableList<String>? = null
    /**
     * Last chosen filter values, written by the popup callback and handed back to the popup on the
     * next showScreen.
     */
    var priceSelect: Int = 0
    var timeSelect: Int = 0
    var enjoy = Enjoy.YOU_AND_ME

    /**
     * Created lazily on the first showScreen and reused afterwards, so the listener and the
     * remembered selections persist across openings.
     */
    var zuPopupWindow: ZuxaingPopuWindow? = null
    fun showScreen(view: View) {
        if (zuPopupWindow == null) {
            zuPopupWindow = ZuxaingPopuWindow(this, object : OnScreenListener {
                override fun screen(type: ScreenModel) {
                    priceSelect = type.priceSelect
                    timeSelect = type.timeSelect
                    onScreen(type)
                }
            })
        }

        //这三种类型的筛选不显示金额
        if (enjoy == Enjoy.ORIGIN || enjoy == Enjoy.INTEREST || enjoy == Enjoy.IT_YOU_ADN_ME) {
            // The flag is only ever set to false here; other enjoy values leave the popup's
            // current setting unchanged.
            zuPopupWindow!!.isShowPrice = false
        }
        // The popup is re-seeded from the stored values each time so that it opens showing the
        // previous choice.
        zuPopupWindow!!.timeSelect = timeSelect
        zuPopupWindow!!.priceSelect = priceSelect
        zuPopupWindow!!.showAsDropDown(view)
    }

    /**
     * Override hook that runs after priceSelect and timeSelect are updated from the popup.
     */
    open fun onScreen(type: ScreenModel) {}

    /**
     * fragmentContainerHelper is lateinit and must be assigned before this call, because both tab
     * clicks and the final attach use it.
     */
    fun initMagicIndicator(magicIndicator: MagicIndicator, listener: OnTabClickListener) {
        when (enjoy) {
            Enjoy.IT_YOU_ADN_ME, Enjoy.WORKING_LIFE, Enjoy.FINANCING, Enjoy.ORIGIN, Enjoy.INTEREST -> {
                tabList = arrayListOf("综合", "点击次数", "好评次数", "筛选")
            }
            else -> {
            }
        }


        commonNavigator = CommonNavigator(this)
        val navigator = commonNavigator
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList!!.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each tab is the item_screen_tab layout with a MySimplePagerTitleView added into
                // its ll_content container. The context!! below throws if the library passes a
                // null context.
                val root = LayoutInflater.from(context).inflate(R.layout.item_screen_tab, null)
                commonPagerTitleView.setContentView(root)

                val content = root.findViewById<LinearLayout>(R.id.ll_content)

                val simplePagerTitleView = MySimplePagerTitleView(context!!)
                content.addView(simplePagerTitleView)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(instance, R.color.textBlack)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(instance, R.color.colorPrimary)
                simplePagerTitleView.text = tabList!![index]
                // Only selection changes are forwarded to the title view. onLeave and onEnter do
                // nothing, so a tab's colours switch only when it is selected or deselected, not
                // partway through a transition.
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)

                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }


                }
                // The caller's listener runs before the helper switches pages, so it sees the
                // click while the old tab is still selected.
                commonPagerTitleView.setOnClickListener { view ->
                    listener.onClick(view, index)
                    fragmentContainerHelper.handlePageSelected(index)
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at a fixed 38dp width, 2dp tall with 2dp corner
                // radius, rather than matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 38.0).toFloat()
                indicator.lineHeight = 2f.dp2px().toFloat()
                indicator.roundRadius = 2f.dp2px().toFloat()
                indicator.setColors(
                    ContextCompat.getColor(
                        instance,
                        R.color.colorPrimary
                    )
                )
                return indicator
            }

        }

        magicIndicator.navigator = navigator
        // Attaching lets handlePageSelected calls on the helper drive the indicator's selected
        // tab.
        fragmentContainerHelper.attachMagicIndicator(magicIndicator)
    }

}
