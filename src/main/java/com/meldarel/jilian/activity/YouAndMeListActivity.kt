/*
 * Shows a list screen whose toolbar background, list fragment and filter popups depend on the
 * Enjoy value passed under "msg", plus an optional "type" id. initView reads the extras, sets the
 * toolbar and tab titles, builds the tab indicator and then the pager. Tab clicks go to
 * showPopuWindow, which scrolls the header up and either opens a popup or filters at once. Popup
 * results, onScreen and the search box all end in calls on the shared fragmet field, which the
 * pager adapter can replace with a restored instance.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.SinglePagePagerAdapter
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.ActivityYouAndMeListBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.fragment.BaseRefreshFragment
import com.meldarel.jilian.fragment.ItYouAndMeFragment
import com.meldarel.jilian.fragment.RongziFragment
import com.meldarel.jilian.fragment.ShangBanFragment
import com.meldarel.jilian.fragment.YouAndMeFragment
import com.meldarel.jilian.interfaces.OnTabClickListener
import com.meldarel.jilian.popu.ListPopuWindow
import com.meldarel.jilian.popu.OnShangBanDataListener
import com.meldarel.jilian.popu.PopuListBean
import com.meldarel.jilian.popu.RongziPopuWindow
import com.meldarel.jilian.popu.ShanbanPopuWindow
import com.meldarel.jilian.widget.FragmentContainerHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.logd

class YouAndMeListActivity : BaseYouAndMeActivity() {

    lateinit var binding: ActivityYouAndMeListBinding
    var screenWidth = 0
    var screenHeight = 0
    var typeId: Int? = null
    var shangbanPopupWindow: ShanbanPopuWindow? = null
    /**
     * Stays a YouAndMeFragment for any enjoy value that initViewPager does not match; callbacks
     * read this field when they fire, so they reach whichever instance is current.
     */
    var fragmet: BaseRefreshFragment = YouAndMeFragment()//加载出来的fragment
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityYouAndMeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        showLight(this, binding.vStatus)
        // The nullable cast lets a missing extra fall through to YOU_AND_ME instead of throwing.
        enjoy = intent.getSerializableExtra("msg") as Enjoy? ?: Enjoy.YOU_AND_ME
        // getIntExtra returns -1 when the extra is absent; -1 becomes null so initViewPager leaves
        // "type" out of the fragment bundle, e.g. type 5 is passed on as 5.
        typeId = intent.getIntExtra("type", -1)
        if (typeId == -1) {
            typeId = null
        }
        logd(TAG, "typeId==" + typeId)
        //得到手机屏幕的宽高
        val metrics = resources.displayMetrics
        fragmentContainerHelper = FragmentContainerHelper()
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        binding.coordinatorScrollView.post {
        }
        // changeViews fills tabList before initMagicIndicator is called.
        changeViews()
        val magicIndicator = binding.magicIndicator
        // The index is the tab position: 0 and 3 open popups, 1 and 2 filter directly.
        initMagicIndicator(magicIndicator,object :OnTabClickListener{
            override fun onClick(view: View,index :Int) {
                showPopuWindow(index)
            }
        })
        initViewPager()

        //这里要确定滚动距离
        binding.llHeader.post {
            // Posted so heights are measured; scrolling stops short of the header's full height by
            // the indicator height plus 10dp, e.g. 600 - 120 - 30 = 450 px at 3x density.
            binding.coordinatorScrollView.maxScrollY = binding.llHeader.height - binding.magicIndicator.height- dp2px(10f)
        }
        binding.tvSearch.setOnClickListener {
            val seaStr = binding.etSearch.text.toString()
            // The text is passed as typed, including an empty string.
            fragmet.search(seaStr)
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId ==  EditorInfo.IME_ACTION_SEARCH){
                // The keyboard search key reuses the button's handler; returning true consumes the
                // action.
                binding.tvSearch.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        loadHeaderData()
    }

    private fun loadHeaderData() {
    }

    private fun changeViews() {
        // Index 0 is later renamed by createPopuWindow and index 3 is the filter tab in
        // showPopuWindow.
        tabList = arrayListOf("综合","成交次数","好评次数","筛选")
        // Set first so YOU_AND_ME and every value in the else branch, FINANCING among them, keep
        // the primary color.
        binding.llToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        when (enjoy) {
            Enjoy.YOU_AND_ME -> {
                binding.llToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            Enjoy.HELP -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_youkongbangmangheader)
            }
            Enjoy.THING -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_youkongbangmangheader)
            }
            Enjoy.SKILL -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_jiyi_header)
            }
            Enjoy.IT_YOU_ADN_ME -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shinishiwo_header)
            }
            Enjoy.WORKING_LIFE -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shangbanshenghuo_header)
            }
            Enjoy.ORIGIN -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_yuanchutonggen_header)
            }
            Enjoy.INTEREST -> {
                binding.llToolbar.setBackgroundResource(R.mipmap.ic_shangbanshenghuo_header)
            }
            else -> {

            }
        }
    }

    private fun initViewPager() {
        //itYouandMe  道具借用 需使用特殊的fragment
        if(enjoy==Enjoy.IT_YOU_ADN_ME){
            fragmet = ItYouAndMeFragment()
        }else if(enjoy == Enjoy.WORKING_LIFE){
            fragmet = ShangBanFragment()
        }else if(enjoy == Enjoy.FINANCING){
            fragmet = RongziFragment()
        }
        // The fragment receives enjoy under "msg" and, when present, the type id.
        val bundle = Bundle()
        bundle.putSerializable("msg", enjoy)
        if (typeId != null) {
            bundle.putInt("type", typeId!!)
        }
        fragmet.arguments = bundle
        // The pager always shows one page: the single fragmet instance chosen above, or the one
        // the fragment manager restores in its place.
        binding.viewPager.adapter = SinglePagePagerAdapter(fragmet, supportFragmentManager) {
            // Keeps fragmet pointing at the live instance and gives it the refresh layout too.
            fragmet = it
            it.setRefreshLayout(binding.smartRefreshLayout)
        }
        // The freshly created instance needs the refresh layout as well, in case the adapter never
        // calls back.
        fragmet.setRefreshLayout(binding.smartRefreshLayout)
    }


    private fun showPopuWindow(index: Int) {
        // Uses the same formula as maxScrollY so the indicator sits near the top before the popup
        // drops below it.
        binding.coordinatorScrollView.scrollTo(0,binding.llHeader.measuredHeight - binding.magicIndicator.measuredHeight- dp2px(10f))
        when (index) {
            0 -> {
                val list = mutableListOf<PopuListBean>()
                // Each option is marked selected when its id equals firstSelect, so reopening
                // shows the last choice.
                list.addAll(
                    listOf(
                        PopuListBean("综合",0,firstSelect==0),
                        PopuListBean("济连信用分",1,firstSelect==1)
                    )
                )
                createPopuWindow(list,index)
            }
            3 -> {
                if (enjoy == Enjoy.WORKING_LIFE) {
                    showShangBan()
                } else if(enjoy == Enjoy.FINANCING){
                    showRongzi()
                }else{
                    showScreen(binding.magicIndicator)
                }
            }
            else -> {
                // Tabs 1 and 2 send their index with an empty ScreenModel.
                fragmet.screen(index, ScreenModel())
            }
        }
    }

    private fun showShangBan() {
        // Created once and reused, so its contents persist between openings; the listener is
        // reattached each time.
        if (shangbanPopupWindow == null) {
            shangbanPopupWindow = ShanbanPopuWindow(this)
        }
        shangbanPopupWindow?.setOnShangBanDataListener(object : OnShangBanDataListener{
            override fun onReturnData(bean: ScreenModel) {
                fragmet.screen(3, bean)
            }
        })
        shangbanPopupWindow!!.showAsDropDown(binding.magicIndicator)
    }

    private fun showRongzi() {
        // A new popup every time, so nothing carries over between openings.
        RongziPopuWindow(this).apply {
            setOnShangBanDataListener(object : OnShangBanDataListener{
                override fun onReturnData(bean: ScreenModel) {
                    fragmet.screen(3, bean)
                }
            })
            showAsDropDown(this@YouAndMeListActivity.binding.magicIndicator)
        }
    }

    /**
     * Sends the model under tab index 3, the same index both filter popups use.
     */
    override fun onScreen(type: ScreenModel) {
        fragmet.screen(3, type)
    }

    /**
     * Id of the last chosen sort option; 0 until the user picks one.
     */
    var firstSelect = 0
    private fun createPopuWindow(list: MutableList<PopuListBean>, index: Int) {
        val popupWindow = ListPopuWindow(this, list, object : ListPopuWindow.PopuItemListener {
            override fun onItemClick(bean: PopuListBean) {
                tabList?.let {
                    // The chosen option's name replaces the first tab title.
                    it.set(0,bean.name)
                    // Titles longer than two characters turn adjust mode off so the tab can widen,
                    // e.g. a three-character name gives false.
                    if(bean.name.length>2){
                        commonNavigator.isAdjustMode = false
                    }else{
                        commonNavigator.isAdjustMode = true
                    }
                }
                // Redraws the indicator so the new title appears.
                binding.magicIndicator.navigator.notifyDataSetChanged()
                firstSelect = bean.id
                // The chosen id travels in the ScreenModel with tab index 0.
                fragmet.screen(0, ScreenModel(bean.id))
            }

        })
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
        })
        popupWindow.showAsDropDown(binding.magicIndicator)
    }
}

/**
 * Always puts "type", so passing -1 makes the screen treat it as no type.
 */
fun jumpYouAndMeList(context: Context, enjoy: Enjoy, typeId: Int) {
    context.startActivity(Intent(context, YouAndMeListActivity::class.java).putExtra("msg", enjoy).putExtra("type", typeId))
}
