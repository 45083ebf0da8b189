package com.meldarel.jilian.bean

/**
 * Every field is a var, so equals and hashCode change when one is reassigned; don't change an
 * instance while it is a key in a hash set or map. Defaulted fields sit before required ones, so
 * omitting them needs named arguments.
 */
data class ShangBanBean(
    var addr: String,//招聘地址
    var ageType: Int,//年龄属性
    var age: String,//年龄
    var ageAccord: Int,//年龄是否匹配
    var ageAround: String,//年龄范围
    var category: Int,//分类
    var cover: String,//动态封面
    var createTime: String,//创建时间
    var desc: String,//描述
    var education: Int,//学历
    var educationAround: String,//学历范围
    var educationAccord: Int,//学历范围是否匹配
    var firstItemize: String,//一级标题
    var headImage: String,//封面头像
    var image: String,//图片多张
    var jobTitle: String,//工种
    var jobTitleAccord: Int,//工种是否匹配
    var level: Int,//等级
    var maxSalary: String,//最多薪资
    var minSalary: String,//最少薪资
    var modular: Int,//模块
    var amountType: Int,//结算方式
    var nickName: String,//用户昵称
    var office: String,//公司名称
    var re: Int,//是否推荐
    var recruitId: Int,//id
    var salaryAccord: Int,//薪资是否匹配
    var salaryType: Int,//薪资类型
    var secondItemize: String,//二级标题
    var see: Int,//是否查看
    var sex: Int,//性别要求
    var sexAccord: Int,//性别是否匹配
    var title: String,//标题
    var type: Int,//类型
    var userId: Int,//用户id
    var form: Int,//认证字段

    var userEducationList: List<LearnBean>? = null,//用户学习经历列表
    var userWorkList: List<WorkBean>? = null,//用户工作经历列表


    var issue: Int,//发布
    var praise: Int,
    var releaseComment: CommentBean? = null,//最新一条评论

    var releaseContact: ReleaseContactBean,//用户联系方式
    var flagFollow: Boolean,//是否关注

    var phone: String? = null,
    var money: Int = 0,
    var commentNum: Int = 0,
)
