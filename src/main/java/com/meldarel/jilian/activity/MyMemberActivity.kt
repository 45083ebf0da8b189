/*
 * Reuses the member-centre screen to show the user's own privileges. initView lets the parent
 * build the screen, renames it and hides the tier rows. setData then reveals only the rows whose
 * flags on the user's vip record equal 1. onClick expands a tier row only under the same flag, and
 * an optional vipType extra picks one row to open at start.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.UserBean

/**
 * vipType travels under the "msg" key; the default -1 matches no case in initView, so no row is
 * opened.
 */
fun jumpMyMember(context: Context, vipType: Int = -1) {
    context.startActivity(Intent(context, MyMemberActivity::class.java).putExtra("msg", vipType))
}

class MyMemberActivity : MemberCenterActivity() {

    /**
     * Stays -1 until initView reads the extra; only 0 and 2 have any effect there.
     */
    var vipType = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.toolbar.tvTitle.text = "我的权限"
        // Hidden first so that setData can reveal rows one by one from the user's flags;
        // flHuangjin, vLine3 and btWodequanxian are never made visible again in this class.
        binding.flBaiyin.visibility = View.GONE
        binding.btWodequanxian.visibility = View.GONE
        binding.flHuangjin.visibility = View.GONE
        binding.vLine3.visibility = View.GONE
        binding.vLine4.visibility = View.GONE
        binding.flYouqian.visibility = View.GONE

        vipType = intent.getIntExtra("msg", -1)
        // Example: jumpMyMember(ctx, 2) calls showOpen on flYouqian; any other value, including 1,
        // leaves every row as it is.
        when (vipType) {
            0 -> binding.flBaiyin.showOpen()
            2 -> binding.flYouqian.showOpen()
        }

    }

    override fun setData(bean: UserBean, isOpen: Boolean, type: Int) {
        super.setData(bean, isOpen, type)

        // Runs after super.setData, so these changes come last; nothing is revealed when vip is
        // null.
        if (bean.vip != null) {
            // money == 1 shows the youqian row together with its vLine4 divider; any other value
            // keeps both hidden.
            when (bean.vip!!.money) {
                1 -> {
                    binding.vLine4.visibility = View.VISIBLE
                    binding.flYouqian.visibility = View.VISIBLE
                }
            }
            when (bean.vip!!.category) {
                1 -> {
                    binding.flBaiyin.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_wodequanxian -> {
            }
            R.id.fl_zidingyi -> {
                binding.flZidingyi.showAuto()
            }
            R.id.fl_dashang -> {
                binding.flDashang.showAuto()
            }
            R.id.fl_duiyan -> {
                binding.flDuiyan.showAuto()
            }
            R.id.fl_mianfei -> {
                binding.flMianfei.showAuto()
            }
            R.id.fl_baiyin -> {
                // Copied to a local so the null check can smart-cast; with no bean the tap is
                // ignored.
                val bean = this.bean
                if (bean != null) {
                    // Expands only when the matching vip flag is exactly 1; a null vip gives null
                    // and matches nothing.
                    when (bean.vip?.category) {
                        1 -> binding.flBaiyin.showAuto()
                    }
                }
            }
            R.id.fl_huangjin -> {
                val bean = this.bean
                if (bean != null) {
                    when (bean.vip?.gold) {
                        1 -> binding.flHuangjin.showAuto()
                    }
                }
            }
            R.id.fl_youqian -> {
                val bean = this.bean
                if (bean != null) {
                    when (bean.vip?.money) {
                        1 -> binding.flYouqian.showAuto()
                    }
                }
            }
        }
    }
}
