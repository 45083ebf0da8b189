/*
 * Holds a user's profile fields, where -1 on the selection fields and 0 on height and weight mean
 * not yet filled. checkData walks these fields in a fixed order and shows a toast for the first
 * one that is missing.
 */
package com.meldarel.jilian.bean

import android.content.Context
import com.meldarel.jilian.R
import com.zendavia.base.utils.showToast

data class YouAndMeUserBean(
    var addr: String = "",
    var birth: String = "",
    var constellation: Int = -1,
    var createTime: String = "",
    var education: Int = -1,
    var emotion: Int = -1,
    var height: Int = 0,
    var sex: Int = 0,
    var userId: Int = 0,
    //当前用户的体重
    var weight: Int = 0,
    //生肖
    var zodiac: Int = -1
) {
    /**
     * Returns false as soon as one field is unset, after showing its toast, and returns true only
     * when every check passes. For example, with emotion set but birth empty it shows the birthday
     * message and stops, so height and the later fields are never examined.
     */
    fun checkData(context: Context): Boolean {
        if (this.emotion == -1) {
            //请选择您的情感状态
            context.showToast(context.getString(R.string.please_select_emotion))
            return false
        }
        if (birth.isEmpty()) {
            //请选择生日
            context.showToast(context.getString(R.string.please_select_birthday))
            return false
        }
        // Height and weight treat only 0 as unset, so any other number, negative ones included,
        // passes these checks.
        if (height == 0) {
            //请输入身高
            context.showToast(context.getString(R.string.please_input_height))
            return false
        }
        if (weight == 0) {
            //请输入体重
            context.showToast(context.getString(R.string.please_input_weight))
            return false
        }
        if (education == -1) {
            //请选择学历
            context.showToast(context.getString(R.string.please_select_learn))
            return false
        }
        if (constellation == -1) {
            //请选择您的星座
            context.showToast(context.getString(R.string.please_select_constellation))
            return false
        }
        if (zodiac == -1) {
            //请选择您的生肖
            context.showToast(context.getString(R.string.please_select_zodiac))
            return false
        }
        if (constellation == -1) {
            //请选择对方的星座
            context.showToast(context.getString(R.string.please_select_it_constellation))
            return false
        }
        if (zodiac == -1) {
            //请选择对方的生肖
            context.showToast(context.getString(R.string.please_select_it_zodiac))
            return false
        }
        return true
    }
}
