/*
 * Holds one listing's own profile plus the profile it wants matched, with Gson reading the address
 * from the "addr" key and Serializable letting the object travel between Android components.
 * checkData walks the required fields in a fixed order and stops at the first unset one, showing a
 * localized toast. copyBean pulls the profile and match fields of another instance into this one.
 * Unset values are marked by sentinels: 0 for sex, height, weight, expectSex, expectHeight,
 * expectWeight and see; -1 for emotion, education, constellation, zodiac and their expect
 * counterparts; empty text for strings.
 */
package com.meldarel.jilian.bean

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.meldarel.jilian.R
import com.ypx.imagepicker.bean.ImageItem
import com.zendavia.base.utils.showToast
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM. The generated equals, hashCode and copy cover all of these properties, including the image
 * lists.
 */
data class YouAndMeBean(
        var title: String = "",
        var type: Int = 0,
        var typeBean: ItemizeBean? = null,
        @SerializedName("addr")
        var address: String = "",
        var sex: Int = 0,
        var emotion: Int = -1,
        var birth: String? = "",
        var birthType: Int = 1,
        var education: Int = -1,
        var constellation: Int = -1,
        var zodiac: Int = -1,
        var height: Int = 0,
        var weight: Int = 0,

        // 配对信息
        var expectAddr: String = "",
        var expectAddrAccord: Int = 1,

        var expectSex: Int = 0,
        var expectSexAccord: Int = 1,

        var expectEmotion: Int = -1,
        var expectEmotionAccord: Int = 1,

        var expectBirthType: Int = 1,
        var expectBirth: String = "",
        var expectBirthAround: String = "",
        var expectBirthAccord: Int = 1,

        var expectHeight: Int = 0,
        var expectHeightAround: String = "",
        var expectHeightAccord: Int = 1,

        var expectWeight: Int = 0,
        var expectWeightAround: String = "",
        var expectWeightAccord: Int = 1,

        var expectEducation: Int = -1,
        var expectEducationAround: Int = -1,
        var expectEducationAccord: Int = 1,

        var expectConstellation: Int = -1,
        var expectConstellationAccord: Int = 1,

        var expectZodiac: Int = -1,
        var expectZodiacAccord: Int = 1,
        var see: Int = 0,

        var re: Int = 0,
        var ymId: Int = 0,
        var desc: String = "",
        var cover: String = "",

        var images: String = "",
        var firstItemize: String = "",

        var secondItemize: String = "",

        var level: Int = 0,
        var createTime: String = "",
        var headImage: String = "",
        var nickName: String = "",
        var name: String = "",
        var userId: Int = 0,
        var issue: Int = 1,
        var phone: String? = null,
        var releaseContact: ReleaseContactBean? = null,
        var money: Int = 0,
        var category: Int = 0,
        var coverList: List<ImageItem>? = null,
        var nineList: List<ImageItem>? = null,
        var flagFollow: Boolean = false,
) : Serializable {

    // Returns true only when every checked field holds a non-sentinel value. The order of the
    // checks decides which single message appears: with title "" and sex 0, only
    // please_input_title is shown and false is returned. expectAddr, the Accord and Around fields,
    // desc and images are not checked here.
    fun checkData(context: Context): Boolean {
        if (title.isEmpty()) {
            val str = context.getString(R.string.please_input_title)
            context.showToast(str)
            return false
        }
        // The selected category object is required, but the plain type number is not checked.
        if (typeBean == null) {
            val str = context.getString(R.string.please_select_type)
            context.showToast(str)
            return false
        }
        if (address.isEmpty()) {
            val str = context.getString(R.string.please_select_address)
            context.showToast(str)
            return false
        }
        // Sex uses 0 as "unchosen", while emotion below uses -1, so 0 is a valid emotion choice.
        if (sex == 0) {
            val str = context.getString(R.string.please_select_sex)
            context.showToast(str)
            return false
        }
        if (emotion == -1) {
            val str = context.getString(R.string.please_select_emotion)
            context.showToast(str)
            return false
        }
        // birth is nullable, so isNullOrEmpty rejects both null and "".
        if (birth.isNullOrEmpty()) {
            val str = context.getString(R.string.please_select_birthday)
            context.showToast(str)
            return false
        }
        // Only exactly 0 is rejected here; any other value, including a negative one, passes.
        if (height == 0) {
            val str = context.getString(R.string.please_input_height)
            context.showToast(str)
            return false
        }
        if (weight == 0) {
            val str = context.getString(R.string.please_input_weight)
            context.showToast(str)
            return false
        }
        if (education == -1) {
            val str = context.getString(R.string.please_select_learn)
            context.showToast(str)
            return false
        }
        if (constellation == -1) {
            val str = context.getString(R.string.please_select_constellation)
            context.showToast(str)
            return false
        }
        if (zodiac == -1) {
            val str = context.getString(R.string.please_select_zodiac)
            context.showToast(str)
            return false
        }
        // From here on the checks cover the profile the user wants matched, using the same
        // sentinels as the fields they mirror.
        if (expectSex == 0) {
            val str = context.getString(R.string.please_select_it_sex)
            context.showToast(str)
            return false
        }
        if (expectEmotion == -1) {
            val str = context.getString(R.string.please_select_it_emotion)
            context.showToast(str)
            return false
        }
        // expectBirth is non-null, so a plain isEmpty check is enough, unlike birth.
        if (expectBirth.isEmpty()) {
            val str = context.getString(R.string.please_select_it_birthday)
            context.showToast(str)
            return false
        }
        if (expectHeight == 0) {
            val str = context.getString(R.string.please_select_it_height)
            context.showToast(str)
            return false
        }
        if (expectWeight == 0) {
            val str = context.getString(R.string.please_select_it_weight)
            context.showToast(str)
            return false
        }
        if (expectEducation == -1) {
            val str = context.getString(R.string.please_select_it_learn)
            context.showToast(str)
            return false
        }
        if (expectConstellation == -1) {
            val str = context.getString(R.string.please_select_it_constellation)
            context.showToast(str)
            return false
        }
        if (expectZodiac == -1) {
            val str = context.getString(R.string.please_select_it_zodiac)
            context.showToast(str)
            return false
        }
        // The visibility choice is the last required field; reaching the return below means every
        // check above passed.
        if (see == 0) {
            val str = context.getString(R.string.please_select_see)
            context.showToast(str)
            return false
        }
        return true
    }

    // Overwrites this instance's profile and match fields with those of bean. Title, type, desc,
    // cover, images, image lists, ids, contact, money and the other listing fields are left as
    // they are. typeBean is assigned by reference, so both beans then share one category object.
    fun copyBean(bean: YouAndMeBean) {
        typeBean = bean.typeBean
        address = bean.address
        sex = bean.sex
        emotion = bean.emotion
        // birthType is copied with birth so the stored birthday keeps the type it was entered
        // under.
        birthType = bean.birthType
        birth = bean.birth
        height = bean.height
        weight = bean.weight
        education = bean.education
        constellation = bean.constellation
        zodiac = bean.zodiac

        // Each expectation value is copied together with its Accord flag and, where present, its
        // Around value, so the match settings move over as a unit.
        expectAddr = bean.expectAddr
        expectAddrAccord = bean.expectAddrAccord

        expectSex = bean.expectSex
        expectSexAccord = bean.expectSexAccord

        expectEmotion = bean.expectEmotion
        expectEmotionAccord = bean.expectEmotionAccord

        expectBirthType = bean.expectBirthType
        expectBirth = bean.expectBirth
        expectBirthAccord = bean.expectBirthAccord
        expectBirthAround = bean.expectBirthAround

        expectHeight = bean.expectHeight
        expectHeightAccord = bean.expectHeightAccord
        expectHeightAround = bean.expectHeightAround

        expectWeight = bean.expectWeight
        expectWeightAccord = bean.expectWeightAccord
        expectWeightAround = bean.expectWeightAround

        expectEducation = bean.expectEducation
        expectEducationAccord = bean.expectEducationAccord
        expectEducationAround = bean.expectEducationAround

        expectConstellation = bean.expectConstellation
        expectConstellationAccord = bean.expectConstellationAccord

        expectZodiac = bean.expectZodiac
        expectZodiacAccord = bean.expectZodiacAccord
        // see is also carried over, so the final check in checkData gives the same result for this
        // bean as for the source.
        see = bean.see
    }

}
