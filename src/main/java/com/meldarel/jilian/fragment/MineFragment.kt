/*
 * Shows the signed-in user's profile page and sends its taps on to other screens. Resuming the
 * fragment, a follow event or a retry reloads the user through initData. initData starts from the
 * locally stored user, takes the server copy only on success, and passes the result to setUser. An
 * UpdateUserEvent skips the network and hands its bean straight to setUser, so setUser is the one
 * place that maps a UserBean onto the views. Taps on every registered view reach onClick and are
 * routed by view id.
 */
package com.meldarel.jilian.fragment

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseFragment
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpFenXiang
import com.meldarel.jilian.activity.jumpMemberCenter
import com.meldarel.jilian.activity.jumpMyAccount
import com.meldarel.jilian.activity.jumpMyRelease
import com.meldarel.jilian.activity.jumpOrderList
import com.meldarel.jilian.activity.jumpFollow
import com.meldarel.jilian.activity.jumpPersonal
import com.meldarel.jilian.activity.jumpSetting
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.FragmentMineBinding
import com.meldarel.jilian.event.FollowEvent
import com.meldarel.jilian.event.UpdateUserEvent
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.BaseFragment.FragmentBindingDelegate
import com.zendavia.base.ex.showLight

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment :BaseFragment(R.layout.fragment_mine), View.OnClickListener {

    val binding:FragmentMineBinding by FragmentBindingDelegate(FragmentMineBinding::class.java)

    /**
     * Each tappable view registers this fragment as its listener. A view added to onClick must
     * also be registered here, or its branch is never reached.
     */
    override fun initView(savedInstanceState:Bundle?) {
        showLight(binding.vStatus)

        binding.ivSetting.setOnClickListener(this)
        binding.tvMyAccount.setOnClickListener(this)

        binding.starLayout.setSelectRate(R.mipmap.ic_star_select)
        binding.tvAllOrder.setOnClickListener(this)
        binding.tvUnpaid.setOnClickListener(this)
        binding.tvPaid.setOnClickListener(this)
        binding.tvYishoukuai.setOnClickListener(this)
        binding.tvDaishoukuai.setOnClickListener(this)
        binding.tvFenxiang.setOnClickListener(this)
        binding.tvMemberCenter.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.tvPersonal.setOnClickListener(this)
        binding.llRelease.setOnClickListener(this)
        binding.flMember.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the screens opened from here.
        initData()

    }

    private fun initData() {
        request {
            var loadUserBean=UserHelper.getAuthUser()
            // The stored user's id and token go with the request.
            var response=httpApi.getUserInfo(loadUserBean.userId, loadUserBean.token)
            // Keep the locally stored user unless the server answered successfully
            if (response.statusCode==1){
                loadUserBean=response.data
            }
            setUser(loadUserBean)
        }
    }

    fun setUser(userBean: UserBean) {
        // The avatar loads only when headImage is non-null; otherwise the view keeps the image it
        // already had.
        userBean.headImage?.also {
            Glide.with(this).load(it).into(binding.ivAvatar)
        }
        binding.tvName.text=userBean.nickName
        binding.tvReleaseNumber.text=userBean.release.toString()
        binding.tvFollowNumber.text=userBean.follow.toString()
        binding.tvFriendNumber.text=userBean.friends.toString()
        binding.tvFanNumber.text=userBean.fans.toString()

        // A null vip or level falls back to 1. A level of 3 sets both calls to 3, so all three
        // stars show as selected; the row always appears full.
        binding.starLayout.setMaxStar(userBean.vip?.level?:1)
        binding.starLayout.setSelectStar(userBean.vip?.level?:1)

        // Both badges are hidden first, so rebinding with a user whose flags have changed clears
        // any badge shown earlier.
        binding.ivBaiyin.visibility=View.GONE
        binding.ivYouqian.visibility=View.GONE
        userBean.vip?.let {
            if (it.category==1){
                binding.ivBaiyin.visibility=View.VISIBLE
            }
            if (it.money==1){
                binding.ivYouqian.visibility=View.VISIBLE
            }
        }

    }

    /**
     * This is delivered on the main thread because setUser changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserEvent(updateUserEvent: UpdateUserEvent) {
        setUser(updateUserEvent.userBean)
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onFollowEvent(event: FollowEvent){
        initData()
    }

    /**
     * A retry runs the same fetch as onResume.
     */
    override fun retryData() = initData()

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_setting->context!!.jumpSetting()
            R.id.tv_my_account->jumpMyAccount(context!!)
            // The all-orders entry passes no number, while each status tab passes its own value
            // (1, 4, 5 or 2) to jumpOrderList.
            R.id.tv_all_order->jumpOrderList(context!!)
            R.id.tv_unpaid->jumpOrderList(context!!, 1)
            R.id.tv_paid->jumpOrderList(context!!, 4)
            R.id.tv_yishoukuai->jumpOrderList(context!!, 5)
            R.id.tv_daishoukuai->jumpOrderList(context!!, 2)
            R.id.tv_fenxiang->jumpFenXiang(context!!)
            // The member frame and the member-center text both open the same screen.
            R.id.fl_member,R.id.tv_member_center->jumpMemberCenter(context!!)
            R.id.ll_release->jumpMyRelease(context!!)
            R.id.ll_follow->jumpFollow(context!!)
            R.id.tv_personal->context!!.jumpPersonal()
        }
    }
}
