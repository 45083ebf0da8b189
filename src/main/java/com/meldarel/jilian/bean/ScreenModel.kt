package com.meldarel.jilian.bean

//筛选用的实体类
class ScreenModel(
    //职位综合选中
    var zongHeSelect: Int = 0,
    //职位价格选中
    var priceSelect: Int = 0,
    //年选中，默认不选中
    var timeSelect: Int = -1,
    var form: Int = 0,
    //性别
    var sex: Int = 0,
    //以下是差异数据
    //学历
    var education: String? = null,
    //岗位
    var jobTitle: String? = null,
    //工资
    var minSalary: String? = null,
    var maxSalary: String? = null,
    //借款额度单位
    var amountUnit: Int? = null,
    //借款期限单位
    var termUnit: String? = null,
    //借款年息
    var minRate: String? = null,
    var maxRate: String? = null,
    //借款期限
    var minTerm: String? = null,
    var maxTerm: String? = null,
    //股权比例
    var minEquityRatio: String? = null,
    var maxEquityRatio: String? = null,
    //股权比例单位
    var equityRatioUnit: String? = null,
    //股转价格，分红期限
    var minStrand: String? = null,
    var maxStrand: String? = null,
    var strandUnit: String? = null,
    //借款股转利率单位
    var rateUnit: String? = null
)
