/*
 * Builds the home screen and routes its taps to other screens. The view is inflated in
 * onCreateView, and initView then sets up a five-column icon grid, an auto-looping banner and
 * click listeners. After that, initData fetches news of types 11 and 12 and shows the first item
 * of each in the "today" and "hot" cards. The "more" links use the same two type codes. Every
 * listener registered in initView is the fragment itself, so onClick picks the action by view id,
 * and the scan action asks for permission before it opens capture.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpBillList
import com.meldarel.jilian.activity.jumpCapture
import com.meldarel.jilian.activity.jumpConsultContract
import com.meldarel.jilian.activity.jumpFenXiang
import com.meldarel.jilian.activity.jumpNews
import com.meldarel.jilian.activity.jumpNewsList
import com.meldarel.jilian.activity.jumpSearch
import com.meldarel.jilian.activity.jumpYouAndMe
import com.meldarel.jilian.adapter.HomeIconAdapter
import com.meldarel.jilian.banner.HomeBannerAdapter
import com.meldarel.jilian.bean.ReleaseContactBean
import com.meldarel.jilian.databinding.FragmentHomeBinding
import com.meldarel.jilian.enum_.Enjoy
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.getHomeIcon
import com.youth.banner.indicator.RectangleIndicator
import com.zendavia.base.utils.showToast

class HomeFragment : BaseFragment(), View.OnClickListener {

  /**
   * Assigned only in onCreateView; because it is lateinit, any read before that throws.
   */
  lateinit var binding: FragmentHomeBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentHomeBinding.inflate(inflater)
    return binding.root
  }

  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this).init()
    initIcon()
    initBanner()

    binding.ivScan.setOnClickListener(this)
    binding.llSearch.setOnClickListener(this)
    binding.tvFenxiang.setOnClickListener(this)
    binding.tvAccountDetail.setOnClickListener(this)
    binding.tvMoreToday.setOnClickListener(this)
    binding.tvMoreHot.setOnClickListener(this)
    binding.tvService.setOnClickListener(this)
    binding.llSearch.setOnClickListener(this)

    // Runs last, after setup, and writes its results into views that are already bound.
    initData()
  }

  private fun initData() {
    request {
      // The two fetches run one after the other inside the base class's request block, and each is
      // checked on its own below.
      val today = getHttpApi().showNews(11, 1)
      val hot = getHttpApi().showNews(12, 1)
      // The card is filled only when the status is 1 and the list is non-empty; otherwise it keeps
      // its layout defaults and gets no click listener.
      if (today.statusCode == 1 && !today.data.isNullOrEmpty()) {
        val news = today.data[0]
        Glide.with(this@HomeFragment).load(news.headImage).into(binding.ivAvatar)
        Glide.with(this@HomeFragment).load(news.cover).into(binding.ivCover)
        binding.tvName.text = news.nickName
        binding.tvTypeAndNumber.text = "今日推荐 | ${news.re}人已看"
        binding.tvTypeAndNumber.visibility = View.GONE
        binding.tvContent.text = news.title
        binding.tvAddress.text = news.addr
        // The listener captures this item, so a tap opens it; context!! throws if the fragment is
        // detached when tapped.
        binding.todayNews.setOnClickListener {
          jumpNews(context!!, news)
        }
      }
      if (hot.statusCode == 1) {
        if (hot.statusCode == 1 && !hot.data.isNullOrEmpty()) {
          // As with the "today" card, only the first item of the list is shown.
          val news = hot.data[0]
          Glide.with(this@HomeFragment).load(news.cover).into(binding.ivArticleCover)
          binding.tvTitle.text = news.title
          binding.tvContent1.text = news.content
          binding.tvTime.text = news.createTime
          binding.hotNews.setOnClickListener {
            jumpNews(context!!, news)
          }
        }
      }
    }
  }

  private fun initBanner() {
    binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
    binding.banner.isAutoLoop(true)
    // Three list entries give the banner three pages.
    binding.banner.setAdapter(HomeBannerAdapter(listOf("", "", "")))
  }

  private fun initIcon() {
    binding.rvIcon.layoutManager = GridLayoutManager(context, 5)
    val mAdapter = HomeIconAdapter()
    binding.rvIcon.adapter = mAdapter
    val list = getHomeIcon()
    mAdapter.setList(list)
    // The lookup goes by the clicked item's typeId, not by its position, so reordering
    // getHomeIcon's list does not change which category opens.
    mAdapter.setOnItemClickListener { adapter, view, position ->
      when (list[position].typeId) {
        0 -> jumpYouAndMe(context!!, Enjoy.YOU_AND_ME)
        1 -> jumpYouAndMe(context!!, Enjoy.HELP)
        2 -> jumpYouAndMe(context!!, Enjoy.ZHU_GE_DIAN_BO)
        3 -> jumpYouAndMe(context!!, Enjoy.THING)
        4 -> jumpYouAndMe(context!!, Enjoy.SKILL)
        5 -> jumpYouAndMe(context!!, Enjoy.IT_YOU_ADN_ME)
        6 -> jumpYouAndMe(context!!, Enjoy.WORKING_LIFE)
        7 -> jumpYouAndMe(context!!, Enjoy.FINANCING)
        8 -> jumpYouAndMe(context!!, Enjoy.ORIGIN)
        9 -> jumpYouAndMe(context!!, Enjoy.INTEREST)
      }
    }
  }

  override fun onClick(v: View) {
    // Ids with no branch are ignored.
    when (v.id) {
      R.id.iv_scan -> checkPermission()
      R.id.ll_search -> jumpSearch(context!!)
      R.id.tv_account_detail -> jumpBillList(context!!)
      R.id.tv_fenxiang -> jumpFenXiang(context!!)
      // The codes 12 and 11 match the hot and today fetches in initData.
      R.id.tv_more_hot -> jumpNewsList(context!!, 12)
      R.id.tv_more_today -> jumpNewsList(context!!, 11)
      // Opens the contact screen with fixed contact values and -1 for both trailing arguments.
      R.id.tv_service -> jumpConsultContract(
        context!!,
        ReleaseContactBean(
          "service@mail.example", "sample2021", "10000000001", 0,
          "10000000002", "100000000", "示例大厦", 0, "10000000003",
          "示例联系人"
        ),
        -1,
        -1
      )
    }
  }

  private fun checkPermission() {
    // The callback receives whether permission was granted: true opens capture, false shows a
    // toast.
    PermissionUtils.requestScanPermission(requireActivity()) {
      if (it) {
        jumpCapture(context!!)
      } else {
        showToast("未获得该权限")
      }
    }
  }
}
