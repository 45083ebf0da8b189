/*
 * Builds a category landing screen whose banner, toolbar, icon grid, filter tabs and list fragment
 * all depend on an Enjoy value read from the intent. initView reads that value first, then
 * changeViews, initMagicIndicator and initViewPager build the views, and loadHeaderData fills the
 * icon grid and news banner from a network call. A tab tap collapses the app bar and, 20 ms later,
 * opens a list popup, a filter popup or filters directly. Search, popups and onScreen all end in a
 * call on the shared fragmet field, which the pager adapter swaps for the fragment it actually
 * attaches.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.ItemizeAdapter
import com.meldarel.jilian.adapter.SinglePagePagerAdapter
import com.meldarel.jilian.bean.IconBean
import com.meldarel.jilian.bean.Itemize
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.ActivityYouAndMeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.fragment.BaseRefreshFragment
import com.meldarel.jilian.fragment.ItYouAndMeFragment
import com.meldarel.jilian.fragment.RongziFragment
import com.meldarel.jilian.fragment.ShangBanFragment
import com.meldarel.jilian.fragment.YouAndMeFragment
import com.meldarel.jilian.popu.ListPopuWindow
import com.meldarel.jilian.popu.OnShangBanDataListener
import com.meldarel.jilian.popu.PopuListBean
import com.meldarel.jilian.popu.RongziPopuWindow
import com.meldarel.jilian.popu.ShanbanPopuWindow
import com.meldarel.jilian.widget.FragmentContainerHelper
import com.meldarel.jilian.widget.MySimplePagerTitleView
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.logd
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

open class YouAndMeActivity : BaseYouAndMeActivity() {
    /**
     * Assigned first thing in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityYouAndMeBinding

    /**
     * Created in changeViews; loadHeaderData writes the server's items into it, so changeViews
     * must run before that request's result arrives.
     */
    lateinit var adapter: ItemizeAdapter

    /**
     * Target of every search and filter call; initViewPager may replace this default with another
     * fragment type, and the pager callback may replace it again with a restored instance.
     */
    var fragmet: BaseRefreshFragment = YouAndMeFragment()

    //手机屏幕宽高
    var screenWidth = 0
    /**
     * Pixel sizes from the display metrics, filled in initView.
     */
    var screenHeight = 0

    //筛选栏第一个筛选项
    var firstSelect = 0

    /**
     * Order matters here: enjoy must be set before changeViews, initMagicIndicator and
     * initViewPager read it, and fragmentContainerHelper must exist before initMagicIndicator
     * attaches the indicator to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityYouAndMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        showLight(this@YouAndMeActivity, binding.vStatus)

        // The nullable cast makes a missing extra fall back to YOU_AND_ME; an extra of another
        // Serializable type would throw ClassCastException.
        enjoy = intent.getSerializableExtra("msg") as Enjoy? ?: Enjoy.YOU_AND_ME

        val dm = resources.displayMetrics
        // Kept in a field because tab clicks later call handlePageSelected on it to move the
        // indicator line, since the pager never changes pages.
        fragmentContainerHelper = FragmentContainerHelper()
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        binding.coordinatorScrollView.post(Runnable {
        })

        changeViews()
        /**
         * 顶部分类筛选
         */
        initMagicIndicator()

        /**
         * 碎片的页面
         */
        initViewPager()

        /**
         * 搜索
         */
        binding.tvSearch.setOnClickListener {
            // The raw text goes to the fragment unchanged, so an empty box sends an empty string.
            val str = binding.etSearch.text.toString()
            fragmet.search(str)
        }
        // Routes the keyboard's search key through the same button handler; any other action
        // returns false so the editor keeps its default behaviour.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.tvSearch.performClick()
                    return@setOnEditorActionListener true
                }
                else -> {}
            }
            return@setOnEditorActionListener false
        }

        binding.llHeader.post {
        }
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout?> {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                logd(TAG, "i===" + verticalOffset)
                // verticalOffset is 0 only when the app bar is fully expanded and negative while
                // it is collapsed, e.g. -120 disables pull-to-refresh, so a downward pull first
                // re-expands the header instead of refreshing.
                if (verticalOffset >= 0) {
                    binding.smartRefreshLayout.setEnableRefresh(true)
                } else {
                    binding.smartRefreshLayout.setEnableRefresh(false)
                }
            }
        })

        // Runs last because its response fills adapter, which changeViews created.
        loadHeaderData()
    }


    /**
     * Sets the default tabs, banner and toolbar, then overrides them per enjoy, and wires the icon
     * grid's click and expand toggle. The icon list built in each branch stays local; the grid's
     * items arrive later from loadHeaderData.
     */
    private fun changeViews() {
        var list: List<IconBean>? = null
        // Default tab titles; initMagicIndicator swaps the second title for five of the enjoy
        // values, but there are always four tabs.
        tabList = arrayListOf("综合", "成交次数", "好评次数", "筛选")

        // Column count for the icon grid: 4, or 5 only for IT_YOU_ADN_ME, whose set has five
        // entries.
        var length = 4

        list = listOf(
            IconBean("教育人脉", R.mipmap.ic_jiaoyurenmai),
            IconBean("就业人脉", R.mipmap.ic_jiuyerenmai),
            IconBean("资源人脉", R.mipmap.ic_ziyuanrenmai),
            IconBean("综合人脉", R.mipmap.ic_zongherenmai),
        )

        val context = this
        // These defaults stay in force for any enjoy the when below does not cover and for parts a
        // branch leaves alone, e.g. ZHU_GE_DIAN_BO and FINANCING keep the colorPrimary toolbar.
        binding.llToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        binding.ivBanner.setImageResource(R.mipmap.zuxiangniwo)
        when (enjoy) {
            Enjoy.YOU_AND_ME -> {
                binding.llToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                binding.ivBanner.setImageResource(R.mipmap.zuxiangniwo)
            }
            Enjoy.HELP -> {
                binding.ivBanner.setImageResource(R.mipmap.youkongbangmang_banner)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_youkongbangmangheader)
                list = listOf(
                    IconBean("帮忙排队", R.mipmap.ic_bangmangpaidui),
                    IconBean("帮忙跑腿", R.mipmap.ic_bangmang_paotui),
                    IconBean("举手维修", R.mipmap.ic_jushouweixiu),
                    IconBean("城市导游", R.mipmap.ic_chengshidaoyou),
                )
            }
            Enjoy.ZHU_GE_DIAN_BO -> {
                binding.ivBanner.setImageResource(R.mipmap.banner_zhugedianbo)
                list = listOf(
                    IconBean("科学育儿", R.mipmap.ic_kexueyuer),
                    IconBean("学霸秘籍", R.mipmap.ic_xuebomiji),
                    IconBean("职场宝典", R.mipmap.ic_zhichangbaodian),
                    IconBean("生活指南", R.mipmap.ic_shenghuozhinan),
                )
            }
            Enjoy.THING -> {
                binding.ivBanner.setImageResource(R.mipmap.zuxiangdongxi)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_youkongbangmangheader)
                list = listOf(
                    IconBean("二手礼服", R.mipmap.ic_ershoulifu),
                    IconBean("二手玩具", R.mipmap.ic_ershouwanju),
                    IconBean("二手电器", R.mipmap.ic_ershoudianqi),
                    IconBean("二手书籍", R.mipmap.ic_ershoushuji),
                )
            }
            Enjoy.SKILL -> {
                binding.ivBanner.setImageResource(R.mipmap.jiyi_banner)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_jiyi_header)
                list = listOf(
                    IconBean("装潢设计", R.mipmap.ic_ershoulifu),
                    IconBean("服装设计", R.mipmap.ic_fuzhuangsheji),
                    IconBean("程序设计", R.mipmap.ic_chengxuansheji),
                    IconBean("数据搭建", R.mipmap.ic_shujudajian),
                )
            }
            Enjoy.IT_YOU_ADN_ME -> {
                // The news banner frame is hidden here and in the WORKING_LIFE, ORIGIN and
                // INTEREST branches, so the news loaded later is not visible for those values.
                binding.flBanner.visibility = View.GONE
                length = 5
                binding.ivBanner.setImageResource(R.mipmap.shinishiwo_banner)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shinishiwo_header)
                list = listOf(
                    IconBean("异性恋者", R.mipmap.ic_yixinglianzhe),
                    IconBean("同性恋者", R.mipmap.ic_tongxinglianzhe),
                    IconBean("双性恋者", R.mipmap.ic_shuangxinglianzhe),
                    IconBean("无性恋者", R.mipmap.ic_wuxinglianzhe),
                    IconBean("自定恋者", R.mipmap.ic_zidingyilianzhe),
                )
            }
            Enjoy.WORKING_LIFE -> {
                binding.flBanner.visibility = View.GONE
                binding.ivBanner.setImageResource(R.mipmap.banner_shangbaneshenghuo)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shangbanshenghuo_header)
                list = listOf(
                    IconBean("全职上班", R.mipmap.ic_quanzhishangban),
                    IconBean("网上兼职", R.mipmap.ic_wangluojianzhi),
                    IconBean("每日一结", R.mipmap.ic_meiriyijie),
                    IconBean("项目跟进", R.mipmap.ic_xiangmugenjin),
                )
            }
            Enjoy.FINANCING -> {
                binding.ivBanner.setImageResource(R.mipmap.ic_duijiegongxu)
                list = listOf(
                    IconBean("账款融资", R.mipmap.ic_zhangkuanrongzi),
                    IconBean("贷款融资", R.mipmap.ic_daikuanrongzi),
                    IconBean("股权融资", R.mipmap.ic_guquanrongzi),
                    IconBean("债务融资", R.mipmap.ic_zhaiwurongzi),
                )
            }
            Enjoy.ORIGIN -> {
                binding.flBanner.visibility = View.GONE
                binding.ivBanner.setImageResource(R.mipmap.banner_youchutonggen)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_yuanchutonggen_header)
                list = listOf(
                    IconBean("校友", R.mipmap.ic_xiaoyou),
                    IconBean("战友", R.mipmap.ic_zhanyou),
                    IconBean("邻里", R.mipmap.ic_linli),
                    IconBean("同乡", R.mipmap.ic_tongxiang),
                )
            }
            Enjoy.INTEREST -> {
                binding.flBanner.visibility = View.GONE
                binding.ivBanner.setImageResource(R.mipmap.xingqucuizang_banner)
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shangbanshenghuo_header)
                list = listOf(
                    IconBean("声乐乐器", R.mipmap.ic_shengyueyueqi),
                    IconBean("舞蹈培训", R.mipmap.ic_wudaopeixun),
                    IconBean("体育运动", R.mipmap.ic_tiyuyule),
                    IconBean("摄影文娱", R.mipmap.ic_shengyingyule),
                )
            }
            else -> {}
        }

        adapter = ItemizeAdapter()
        // Span count comes from length, so IT_YOU_ADN_ME shows five icons per row and every other
        // value shows four.
        binding.rvIcon.layoutManager = GridLayoutManager(context, length)
        binding.rvIcon.adapter = adapter
        // Opens the list screen for the tapped item's typeId within the current enjoy; the item is
        // cast to Itemize, the type setList receives in loadHeaderData.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data[position] as Itemize
            if (enjoy.equals(Enjoy.YOU_AND_ME)) {
                jumpYouAndMeList(this@YouAndMeActivity, enjoy, model.typeId)
            } else {
                jumpYouAndMeList(this@YouAndMeActivity, enjoy, model.typeId)
            }
        }

        // Flips the adapter's open state and sets the label to match: unfold while closed,
        // take_back while open.
        binding.tvZoom.setOnClickListener {
            adapter.isOpen = !adapter.isOpen
            binding.tvZoom.text =
                getString(if (!adapter.isOpen) R.string.unfold else R.string.take_back)
        }
    }

    /**
     *  加载列表首页的头部数据
     */
    private fun loadHeaderData() {
        request({
            // The module key sent to the server comes from enjoy.modular, so each category gets
            // its own header data.
            val baseBean = getHttpApi().selModularTop(enjoy.modular)
            // Only statusCode 1 touches the UI; any other code leaves the grid empty and the
            // banner at the values changeViews set.
            if (baseBean.statusCode == 1) {
                adapter.setList(baseBean.data.itemizeList)
                val news = baseBean.data.news
                // With no news item, the cover image, title, time line and banner click are all
                // left unset.
                news?.apply {
                    Glide.with(this@YouAndMeActivity).load(cover).into(binding.ivNew)
                    binding.tvBannerTitle.text = title
                    // With no createTime the line shows only addr; otherwise it reads "createTime
                    // | addr".
                    if (createTime.isNullOrEmpty()) {
                        binding.tvTimeAndSource.text = addr.toString()
                    } else {
                        binding.tvTimeAndSource.text = createTime + " | " + addr
                    }
                    binding.flBanner.setOnClickListener {
                        // Passes the news object from the response to jumpNews, so the tap opens
                        // the item that was loaded.
                        jumpNews(this@YouAndMeActivity, baseBean.data.news)
                    }
                }
            }
        })
    }

    /**
     * 设置viewPager
     */
    private fun initViewPager() {
        // Three enjoy values get their own fragment type; every other value keeps the default
        // YouAndMeFragment.
        if (enjoy == Enjoy.IT_YOU_ADN_ME) {
            fragmet = ItYouAndMeFragment()
        } else if (enjoy == Enjoy.WORKING_LIFE) {
            fragmet = ShangBanFragment()
        } else if (enjoy == Enjoy.FINANCING) {
            fragmet = RongziFragment()
        }
        // Passes enjoy under the same "msg" key this activity read it from.
        val bundle = Bundle().apply {
            putSerializable("msg", enjoy)
        }
        fragmet.arguments = bundle
        // The pager holds a single page. Tabs never change pages; they only re-filter this one
        // fragment. A fragment restored by the fragment manager replaces the field, so calls reach
        // the attached page.
        binding.viewPager.adapter = SinglePagePagerAdapter(fragmet, supportFragmentManager) {
            // Repoints fragmet at the fragment the pager supplies and gives it the refresh layout,
            // so later search and screen calls reach that instance.
            fragmet = it
            it.setRefreshLayout(binding.smartRefreshLayout)
        }
        // The freshly created fragment also gets the refresh layout directly.
        fragmet.setRefreshLayout(binding.smartRefreshLayout)
    }
    /**
     * Results arriving here are treated as coming from the fourth tab, index 3, the same index the
     * popup listeners use.
     */
    override fun onScreen(type: ScreenModel) {
        fragmet.screen(3, type)
    }

    /**
     * 顶部分类筛选
     */
    private fun initMagicIndicator() {
        // For these five values only the second tab title changes; the count stays four.
        when(enjoy) {
            Enjoy.IT_YOU_ADN_ME,Enjoy.WORKING_LIFE,Enjoy.FINANCING,Enjoy.ORIGIN,Enjoy.INTEREST -> {
                tabList = arrayListOf("综合", "点击次数", "好评次数", "筛选")
            }
            else -> {
            }
        }

        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the width; createPopuWindow turns it off when
        // the first tab gets a longer title.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Relies on tabList having been set in changeViews and here; a null list would
                // throw.
                return tabList!!.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflated with no parent, so the layout params on the item's root view are not
                // applied.
                val view = LayoutInflater.from(context).inflate(R.layout.item_screen_tab, null as ViewGroup?)
                commonPagerTitleView.setContentView(view)
                val llContent = view.findViewById<LinearLayout>(R.id.ll_content)
                val simplePagerTitleView = MySimplePagerTitleView(context)
                llContent.addView(simplePagerTitleView)
                //改变字体大小
                simplePagerTitleView.textSize = 16f
                //设置普通状态的字体颜色
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    instance,
                    R.color.textBlack
                )
                //设置选中状态的字体颜色
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    instance,
                    R.color.colorPrimary
                )
                simplePagerTitleView.text = tabList!![index]

                //tab的点击事件在这里设置
                //回调方式是setOnPagerTitleChangeListener
                //设置选中的状态,就是字体颜色会改变的方法
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The outer view only hosts content, so selection changes are passed to the
                    // inner title view, which switches between normalColor and selectedColor.
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // Opens the popup for this tab first, then tells the helper this index is selected
                // so the indicator line moves, with no page change.
                commonPagerTitleView.setOnClickListener {
                    showPopuWindow(simplePagerTitleView, index)
                    fragmentContainerHelper.handlePageSelected(index)
                }
                return commonPagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                // A fixed 38 dp line, 2 dp tall with 2 dp rounded corners, in the primary colour.
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 38.0).toFloat()
                indicator.lineHeight = 2f.dp2px().toFloat()
                indicator.roundRadius = 2f.dp2px().toFloat()
                indicator.setColors(ContextCompat.getColor(instance,R.color.colorPrimary))
                return indicator
            }
        }
        val magicIndicator = binding.magicIndicator
        magicIndicator.setNavigator(commonNavigator)
        // Links the helper to the indicator so handlePageSelected calls in tab clicks drive it.
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }

    /**
     * Collapses the app bar at once without animation, then builds the popup 20 ms later, so
     * showAsDropDown anchors to the indicator in its collapsed position.
     */
    internal fun showPopuWindow(simplePagerTitleView: MySimplePagerTitleView, index: Int) {
        val scrollView = binding.coordinatorScrollView
        binding.appBarLayout.setExpanded(false, false)
        binding.appBarLayout.postDelayed({
            val list = ArrayList<PopuListBean>()
            // Index 0 opens the sort list, index 3 opens a filter popup chosen by enjoy, and any
            // other index filters at once with a default model, e.g. tapping the second tab calls
            // screen(1, ScreenModel()).
            when (index) {
                0 -> {
                    // The option whose id equals firstSelect is marked as selected, so the list
                    // reflects the last choice.
                    list.addAll(
                        listOf(
                            PopuListBean("综合", 0, firstSelect == 0),
                            PopuListBean("济连信用分", 1, firstSelect == 1)
                        )
                    )
                    createPopuWindow(list, index, simplePagerTitleView)
                }
                3 -> {
                    // WORKING_LIFE and FINANCING get their own filter popups; every other value
                    // uses showScreen anchored on the indicator.
                    if (enjoy.equals(Enjoy.WORKING_LIFE)) {
                        showShangBan()
                    } else if (enjoy.equals(Enjoy.FINANCING)) {
                        showRongzi()
                    } else {
                        showScreen(binding.magicIndicator)
                    }
                }
                else -> fragmet.screen(index, ScreenModel())
            }
        }, 20)
    }

    /**
     * Created on first use and reused afterwards.
     */
    var shangbanPopupWindow: ShanbanPopuWindow? = null
    private fun showShangBan() {
        if (shangbanPopupWindow == null) {
            shangbanPopupWindow = ShanbanPopuWindow(this)
        }
        // The listener is set again on each show; its result is sent to the fragment as tab index
        // 3.
        shangbanPopupWindow?.setOnShangBanDataListener(object : OnShangBanDataListener {
            override fun onReturnData(bean: ScreenModel) {
                fragmet.screen(3,bean)
            }
        })
        shangbanPopupWindow!!.showAsDropDown(binding.magicIndicator)
    }

    /**
     * Created lazily and reused, like shangbanPopupWindow.
     */
    var rongziPopupWindow: RongziPopuWindow? = null

    /**
     * 数据融资
     */
    private fun showRongzi() {
        if (rongziPopupWindow == null) {
            rongziPopupWindow = RongziPopuWindow(this)
        }
        // Uses the same listener interface as the work popup and forwards the result as tab index
        // 3.
        rongziPopupWindow!!.setOnShangBanDataListener(object : OnShangBanDataListener {
            override fun onReturnData(bean: ScreenModel) {
                fragmet.screen(3,bean)
            }
        })
        rongziPopupWindow!!.showAsDropDown(binding.magicIndicator)
    }

    /**
     * 显示筛选列表
     */
    private fun createPopuWindow(
        list: MutableList<PopuListBean>,
        index: Int,
        simplePagerTitleView: MySimplePagerTitleView
    ) {
        // A new list popup is built on every tap of the first tab.
        val listPopuWindow =
            ListPopuWindow(this, list, object : ListPopuWindow.PopuItemListener {
                override fun onItemClick(bean: PopuListBean) {
                    tabList?.let {
                        // The chosen name replaces the first tab title. Names longer than two
                        // characters turn adjust mode off, so tabs size to their text instead of
                        // sharing the width evenly, e.g. a five-character name switches it off and
                        // a two-character one switches it back on.
                        it[0] = bean.name
                        if (bean.name.length > 2) {
                            commonNavigator.isAdjustMode = false
                        } else {
                            commonNavigator.isAdjustMode = true
                        }
                    }
                    // Rebuilds the title views so the new text and adjust mode take effect.
                    binding.magicIndicator.navigator.notifyDataSetChanged()
                    // Remembered so the next popup marks this option as selected.
                    firstSelect = bean.id
                    // The chosen id is sent as tab index 0 inside a new ScreenModel.
                    fragmet.screen(0, ScreenModel(bean.id))
                }
            })
        listPopuWindow.setOnDismissListener {
        }
        listPopuWindow.showAsDropDown(binding.magicIndicator)
    }
}
