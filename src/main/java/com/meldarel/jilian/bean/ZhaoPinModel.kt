package com.meldarel.jilian.bean

import android.content.Context
import com.meldarel.jilian.R
import com.zendavia.base.utils.showToast
import java.io.Serializable

/**
 * Java serialization covers every field, so ItemizeBean, WorkBean and LearnBean must also be
 * Serializable, or writing a model with those fields set throws NotSerializableException.
 */
data class ZhaoPinModel(
    //职位 模块

    var title: String = "", //职位名称
    var typeBean: ItemizeBean? = null,//行业分类
    var type: Int = 0,//1 用工 2招聘 3全部
    var cover:String = "",//封面图
    var addr: String = "", //所在地区
    var salaryType: Int = 1,//1月薪 2时薪 3工日
    var amountType: Int = 1,//1 'K' 2'元'

    var minSalary: String = "", //最低薪资
    var maxSalary: String = "", //最高薪资
    var salaryAccord: Int = 1,//1是 2否

    var ageType: Int = 1,//1大致年龄 2规定年龄
    var age: String = "", //大致年龄 18-30
    var ageAccord: Int = 1,//1是 2否

    var ageAround: String = "", //规定周岁 18-30
    var sex: Int = 0, //0未选择 1男 2女
    var sexAccord: Int = 1,//1是 2否

    var education: Int = -1, //学历要求 -1未选择 0不限 1初中 2高中 3中专技校 4专科 5本科 6研究生 7博士 8博士后
    var educationAround: String = "",//规定学历 0不限 1初中 2高中 3中专技校 4专科 5本科 6研究生 7博士 8博士后
    var educationAccord: Int = 1,//1是 2否

    var office: String = "", //职位性质
    var jobTitle: String = "", //职务名称
    var jobTitleAccord: Int = 1,//1是 2否

    var desc: String = "", //招聘描述
    var image: String = "", //招聘描述图
    var see: Int = 0, //谁可以看  1本人 2仅会员 3会员+密友 4等待面试中 5用工单位

    var workList: List<WorkBean>? = null,//作业工期
    var learnList: List<LearnBean>? = null,//工作内容

) : Serializable {
    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows per call.
     * A fresh model fails at title.
     */
    fun checkData(context: Context): Boolean {
        if (title.isEmpty()) {
            showToast(context, context.getString(R.string.please_input_title))
            return false
        }
        if (addr.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_address))
            return false
        }
        if (minSalary.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_salary))
            return false
        }
        if (age.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_age))
            return false
        }
        // 0 and -1 below are the "not selected" defaults, so a user must actively pick sex,
        // education and visibility before this passes.
        if (sex == 0) {
            showToast(context, context.getString(R.string.please_select_sex))
            return false
        }
        if (education == -1) {
            showToast(context, context.getString(R.string.please_select_learn))
            return false
        }
        if (see == 0) {
            showToast(context, context.getString(R.string.please_select_see))
            return false
        }
        return true
    }

    /**
     * Same checks and order as checkData; only the toast for a missing address uses
     * please_select_area instead of please_select_address.
     */
    fun checkData2(context: Context): Boolean {
        if (title.isEmpty()) {
            showToast(context, context.getString(R.string.please_input_title))
            return false
        }
        if (addr.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_area))
            return false
        }
        if (minSalary.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_salary))
            return false
        }
        if (age.isEmpty()) {
            showToast(context, context.getString(R.string.please_select_age))
            return false
        }
        if (sex == 0) {
            showToast(context, context.getString(R.string.please_select_sex))
            return false
        }
        if (education == -1) {
            showToast(context, context.getString(R.string.please_select_learn))
            return false
        }
        if (see == 0) {
            showToast(context, context.getString(R.string.please_select_see))
            return false
        }
        return true
    }

    // 复制除 workList、learnList 外的全部字段
    fun copyBean(bean: ZhaoPinModel) {
        title = bean.title
        // typeBean is assigned by reference, so both models share the same ItemizeBean afterwards.
        typeBean = bean.typeBean
        type = bean.type

        cover = bean.cover //封面图
        addr = bean.addr //所在地区
        salaryType = bean.salaryType //1月薪 2时薪 3工日
        amountType = bean.amountType //1 'K' 2'元'
        minSalary = bean.minSalary //最低薪资
        maxSalary = bean.maxSalary //最高薪资
        salaryAccord = bean.salaryAccord//1是 2否
        ageType = bean.ageType//1大致年龄 2规定年龄
        age = bean.age //大致年龄 18-30
        ageAccord = bean.ageAccord//1是 2否
        ageAround = bean.ageAround //规定周岁 18-30
        sex = bean.sex //0未选择 1男 2女
        sexAccord = bean.sexAccord//1是 2否
        education = bean.education //学历要求 -1未选择 0不限 1初中 2高中 3中专技校 4专科 5本科 6研究生 7博士 8博士后
        educationAround = bean.educationAround//规定学历 0不限 1初中 2高中 3中专技校 4专科 5本科 6研究生 7博士 8博士后
        educationAccord = bean.educationAccord//1是 2否
        office = bean.office //职位性质
        jobTitle = bean.jobTitle //职务名称
        jobTitleAccord = bean.jobTitleAccord//1是 2否
        desc = bean.desc //招聘描述
        image = bean.image //招聘描述图
        see = bean.see //谁可以看  1本人 2仅会员 3会员+密友 4等待面试中 5用工单位
    }
}
