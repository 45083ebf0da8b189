/*
 * Checks VIP status by fetching the signed-in user's info inside request and reporting a flag
 * through an abstract callback. Subclasses call checkIsVip and implement vipCallBack, and type is
 * passed back unchanged so they can tell which check answered.
 */
package com.meldarel.jilian.base

import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.utils.UserHelper

abstract class BaseVipActivity : BaseActivity() {
    /**
     * A vipType of 2 tests vip.money == 1, and 0 or any other value tests vip.category == 1. A
     * null vip always reports false.
     */
    fun checkIsVip(type: Int, vipType: Int) {
        request({
            val authBean = UserHelper.getAuthUser()
            val result = getHttpApi().getUserInfo(authBean.userId, authBean.token).apiData()
            if (result.vip == null) {
                vipCallBack(type, false)
            } else {
                vipCallBack(type,
                    when (vipType) {
                        0 -> result.vip!!.category == 1
                        2 -> result.vip!!.money == 1
                        else -> result.vip!!.category == 1
                    })
            }
        })
    }

    abstract fun vipCallBack(type: Int, isVip: Boolean)
}
