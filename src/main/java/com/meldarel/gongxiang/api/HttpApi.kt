package com.meldarel.gongxiang.api

import com.meldarel.jilian.bean.BaseBean
import com.meldarel.jilian.bean.BillListBean
import com.meldarel.jilian.bean.ChatBean
import com.meldarel.jilian.bean.CommentBean
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.bean.EnjoyHeaderBean
import com.meldarel.jilian.bean.GoodsFollowBean
import com.meldarel.jilian.bean.NewsBean
import com.meldarel.jilian.bean.OrderBean
import com.meldarel.jilian.bean.OrderDetailsBean
import com.meldarel.jilian.bean.RecommendBean
import com.meldarel.jilian.bean.ReleaseBean
import com.meldarel.jilian.bean.RongziBean
import com.meldarel.jilian.bean.SeeBean
import com.meldarel.jilian.bean.ShangBanBean
import com.meldarel.jilian.bean.ShangBanUserBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.bean.VersionBean
import com.meldarel.jilian.bean.VipInfoBean
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.bean.YouAndMeUserBean
import com.meldarel.youxuan.bean.OssBean
import com.zendavia.base.bean.WechatBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @description: 网络请求
 */
interface HttpApi {
    //获取验证码
    @FormUrlEncoded
    @POST("user/code")
    suspend fun code(
        @Field("type") type: String,
        @Field("username") phone: String,
        //换绑验证旧号 需要传老手机号
        @Field("oldPhone") oldPhone: String
    ): BaseBean<Any>

    //注册
    @FormUrlEncoded
    @POST("user/userRegister")
    suspend fun userRegister(
        //用户名,手机号
        @Field("username") username: String,
        //验证码
        @Field("captchaClient") code: String,
        //密码
        @Field("password") password: String,
        //昵称
        @Field("nickName") nickName: String?
    ): BaseBean<UserBean>

    //登录
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        //类型 1-手机号验证码 2-账号密码
        @Field("type") type: String,
        //用户名/手机号
        @Field("username") username: String,
        //验证码
        @Field("code") code: String? = null,
        //密码
        @Field("password") password: String? = null,
        //昵称(第三方登录)
        @Field("nickName") nickName: String? = null
    ): BaseBean<UserBean>

    //获取用户详情
    @FormUrlEncoded
    @POST("user/getUserInfo")
    suspend fun getUserInfo(
        @Field("userId") userId: Int,
        @Field("token") token: String,
    ): BaseBean<UserBean>

    //忘记密码
    @FormUrlEncoded
    @POST("user/backCaptcha")
    suspend fun backCaptcha(
        //用户名,手机号
        @Field("username") username: String,
        //验证码
        @Field("captchaClient") code: String,
        //密码
        @Field("password") password: String
    ): BaseBean<UserBean>

    //验证码修改密码
    @FormUrlEncoded
    @POST("user/codeChangePW")
    suspend fun codeChangePW(
        //1：修改密码  2：修改手机号
        @Field("type") type: String,
        //手机号
        @Field("phone") phone: String,
        //验证码
        @Field("captchaClient") captchaClient: String
    ): BaseBean<Any>

    //修改密码
    @FormUrlEncoded
    @POST("user/changePassword")
    suspend fun changePassword(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //修改类型  1:个人中心 2:忘记密码
        @Field("modified") modified: String,
        //新密码
        @Field("password") password: String
    ): BaseBean<Any>

    //修改用户信息
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    suspend fun updateUserInfo(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //手机号
        @Field("phone") phone: String?,
        //用户头像
        @Field("headImage") headImage: String?,
        //出生年月日-yyyy-MM-dd HH:mm:ss
        @Field("birthday") birthday: String?,
        //昵称
        @Field("nickName") nickName: String?,
        //居住城市
        @Field("addr") addr: String?,
        //性别-1男 0女
        @Field("sex") sex: Int?
    ): BaseBean<UserBean>

    //版本更新
    @GET("version/version")
    suspend fun version(
        //用户id
        @Query("userId") userId: Int?,
        //Token
        @Query("token") token: String?,
        //发布端类型 1：Android 2：ios
        @Query("type") type: Int = 1
    ): BaseBean<VersionBean>

    //添加投资企业/创业项目/招聘求职/互帮互助
    @FormUrlEncoded
    @POST("release/shareLife")
    suspend fun shareLife(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //投资企业/创业项目ID
        @Field("lifeId") lifeId: Int? = null,
        //名称
        @Field("title") title: String,
        //类型 1投资企业 2创业项目 3招聘求职 4互帮互助
        @Field("type") type: Int,
        //地址
        @Field("addr") addr: String,
        //封面列表
        @Field("cover") cover: String? = null,
        //投资金额/转让价格/学分数
        @Field("amount") amount: String? = null,
        //投资金额/转让价格/学分数 单位 1万元 2元 3学分
        @Field("amountType") amountType: Int? = null,
        //描述
        @Field("desc") desc: String? = null,
        //图片列表
        @Field("image") image: String? = null,
        //所属板块 1学分  2投资创业 3招聘求职 4互帮互助
        @Field("modular") modular: Int,
        //类型
        @Field("issue") issue: Int? = 1,
        //电话
        @Field("phone") phone: String? = null,
        //留言
        @Field("message") message: String? = null,
        //QQ
        @Field("qq") qq: String? = null,
        //QQ备注
        @Field("qqCommand") qqCommand: String? = null,
        //微信
        @Field("wechat") wechat: String? = null,
        //微信备注
        @Field("wechatCommand") wechatCommand: String? = null,
        //邮箱
        @Field("email") email: String? = null,
        //邮箱备注
        @Field("emailCommand") emailCommand: String? = null
    ): BaseBean<Any>

    //获取Oss数据
    @GET("oss/STSToken")
    fun stsToken(
        //用户id
        @Query("userId") userId: Int, @Query("token") token: String
    ): Call<BaseBean<OssBean>>

    //微信支付
    @FormUrlEncoded
    @POST("releasePay/weChat")
    suspend fun wechatPay(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id；vip充值，查询进来
        @Field("orderId") orderId: String
    ): BaseBean<WechatBean>

    //支付宝支付
    @FormUrlEncoded
    @POST("releasePay/aliPay")
    suspend fun aliPay(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id；vip充值，查询进来
        @Field("orderId") orderId: String
    ): BaseBean<String>

    //注销账号
    @FormUrlEncoded
    @POST("user/cancellation")
    suspend fun cancellation(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
    ): BaseBean<Any>

    //获取订单详情
    @FormUrlEncoded
    @POST("releasePay/getOrders")
    suspend fun getOrders(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单ids
        @Field("orders") orders: String,
        //地址Id
        @Field("addrId") addrId: Int? = null
    ): BaseBean<List<OrderBean>>

    //获取订单列表
    @FormUrlEncoded
    @POST("releasePay/selOrder")
    suspend fun selOrder(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //第几页
        @Field("page") page: Int,
        //支付状态
        // 0：未付款
        //  3：已付款
        //  4：已取消（关闭）
        //  5：已确认
        //  6：商家发货
        @Field("state") state: Int,
        //标题关键字模糊查询
        @Field("keyword") keyword: String? = null
    ): BaseBean<List<OrderBean>>

    //查询VIP价格
    @FormUrlEncoded
    @POST("vipPay/getPrice")
    suspend fun getPrice(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //版块 2：生活圈  3：微信 4：合同律师 5：APP
        @Field("modular") modular: Int
    ): BaseBean<List<VipInfoBean>>

    //下VIP订单
    @FormUrlEncoded
    @POST("vipPay/vipOrder")
    suspend fun vipOrder(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //版块 2：生活圈  3：微信 4：合同律师 5：APP
        @Field("modular") modular: Int,
        //年-月-日
        @Field("time") time: String
    ): BaseBean<OrderBean>

    //Vip微信支付
    @FormUrlEncoded
    @POST("vipPay/weChat")
    suspend fun wechatPayVip(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id；vip充值，查询进来
        @Field("orderId") orderId: String
    ): BaseBean<WechatBean>

    //Vip支付宝支付
    @FormUrlEncoded
    @POST("vipPay/aliPay")
    suspend fun aliPayVip(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id；vip充值，查询进来
        @Field("orderId") orderId: String
    ): BaseBean<String>

    //确认收货
    @FormUrlEncoded
    @POST("releasePay/confirm")
    suspend fun confirmOrder(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id
        @Field("orderId") orderId: String
    ): BaseBean<OrderBean>

    //取消订单
    @FormUrlEncoded
    @POST("releasePay/cancel")
    suspend fun cancelOrder(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //订单id，id
        @Field("orderId") orderId: String
    ): BaseBean<OrderBean>

    //获取提现流水
    @FormUrlEncoded
    @POST("user/accountDetails")
    suspend fun accountDetails(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //第几页
        @Field("page") page: Int,
        //查询时间
        @Field("payDate") payDate: String? = null,
    ): BaseBean<List<BillListBean>>

    //余额提现
    @FormUrlEncoded
    @POST("user/withdrawal")
    suspend fun withdrawal(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //提现方式 1：微信
        @Field("withdrawalType") withdrawalType: Int,
        //提现账号
        @Field("withdrawalAccount") withdrawalAccount: String,
        //提现金额
        @Field("price") price: String,
        //收款人姓名
        @Field("name") name: String?,
        //开户银行
        @Field("bank") bank: String?,
        //银行卡账号
        @Field("card") card: String?
    ): BaseBean<BillListBean>

    //获取推荐信息
    @FormUrlEncoded
    @POST("user/recommend")
    suspend fun recommend(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //第几页
        @Field("page") page: Int? = null,
        //查询月份
        @Field("payDate") payDate: String? = null
    ): BaseBean<RecommendBean>

    //获取团队列表
    @FormUrlEncoded
    @POST("user/recommendTeam")
    suspend fun recommendTeam(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //第几页
        @Field("page") page: Int,
        //团队 1：直推 2：间推
        @Field("type") type: Int
    ): BaseBean<List<UserBean>>

    //获取推荐营利
    @FormUrlEncoded
    @POST("user/recommendOrder")
    suspend fun recommendOrder(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //第几页
        @Field("page") page: Int
    ): BaseBean<List<OrderDetailsBean>>

    //获取金融列表
    @FormUrlEncoded
    @POST("release/selFinance")
    suspend fun selFinance(
        //用户id,点击进来不需要发,公共的空的
        @Field("userId") userId: Int?,
        //Token,点击进来不需要发,公共的空的
        @Field("token") token: String?,
        //第几页
        @Field("page") page: Int,
        //排序 1：默认排序 2：最新排序 3：人气排序 4：收藏排序
        @Field("sort") sort: Int? = null,
        //排序方式 1：正序 2：倒序
        @Field("sortType") sortType: Int? = null,
        //激活方式 0-控股 1-跟投
        @Field("form") form: Int? = null,
        //投融资金额区间最小值参数
        @Field("minAmount") minAmount: String? = null,
        //投融资金额区间最大值参数
        @Field("maxAmount") maxAmount: String? = null,
        //对应最小最大值单位  1-元 2-万元 3-亿元
        @Field("amountUnit") amountUnit: Int? = null,
        //投融资年利率区间最小值参数
        @Field("minRate") minRate: String? = null,
        //投融资年利率区间最大值参数
        @Field("maxRate") maxRate: String? = null,
        //投融资期限区间最小值参数
        @Field("minTerm") minTerm: String? = null,
        //投融资期限区间最大值参数
        @Field("maxTerm") maxTerm: String? = null,
        //对应最小最大值单位  1-天 2-月 3-年
        //当为0时参数非空都传,当字为null 就不传,多个用_隔开
        @Field("termUnit") termUnit: String? = null,
        //投融资股比区间最小值参数
        @Field("minEquityRatio") minEquityRatio: String? = null,
        //投融资股比区间最大值参数
        @Field("maxEquityRatio") maxEquityRatio: String? = null,
        //对应最小最大值 -- -1-固定利率 0-不固定 1-百分比 2-千分比 3-一万分之一(BPS)
        //当为0时参数非空都传,当字为null 就不传,多个用_隔开
        @Field("rateUnit") rateUnit: String? = null,
        //对应最小最大值 -- -1-固定股比 0-不固定 1-百分比 2-千分比 3-一万分之一(BPS)
        //当为0时参数非空都传,当字为null 就不传,多个用_隔开
        @Field("equityRatioUnit") equityRatioUnit: String? = null,
        //投融资股数区间最小值
        @Field("minStrand") minStrand: String? = null,
        //投融资股数区间最大值
        @Field("maxStrand") maxStrand: String? = null,
        //对应最小最大值 -- -1-固定股数 0-不固定 1-股 2-万股 3-亿股
        //当为0时参数非空都传,当字为null 就不传,多个用_隔开
        @Field("strandUnit") strandUnit: String? = null,
        //类型 1：借款  2：股权
        @Field("type") type: Int? = null,
        //发布标题 关键字模糊查询
        @Field("keyword") keyword: String? = null,
    ): BaseBean<List<RongziBean>>

    //获取金融详情
    @FormUrlEncoded
    @POST("release/selFinanceDetail")
    suspend fun selFinanceDetail(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //圈子id
        @Field("financeId") financeId: Int,
    ): BaseBean<RongziBean>

    //获取求职/招聘列表
    @FormUrlEncoded
    @POST("release/selRecruit")
    suspend fun selRecruit(
        //用户id,点击进来不需要发,公共的空的
        @Field("userId") userId: Int?,
        //Token,点击进来不需要发,公共的空的
        @Field("token") token: String?,
        //第几页
        @Field("page") page: Int,
        //激活方式 0-滴滴贷款 1-自个贷 2-自个级
        @Field("form") form: Int? = null,
        //类型 0-男 1-女 2-不限
        @Field("sex") sex: Int? = null,
        //职位AB表搜索赛选ID 如：   P 210
        @Field("jobTitle") jobTitle: String? = null,
        //期望薪资区间最小值参数
        @Field("minSalary") minSalary: String? = null,
        //期望薪资区间最大值参数
        @Field("maxSalary") maxSalary: String? = null,
        //学历 0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        @Field("education") education: String? = null,
        //排序 1：默认排序 2：最新排序 3：人气排序 4：收藏排序
        @Field("sort") sort: Int? = null,
        //排序方式 1：正序 2：倒序
        @Field("sortType") sortType: Int? = null,
        //类型 0-求职 1-招聘
        @Field("type") type: Int? = null,
        //发布标题 关键字模糊查询
        @Field("keyword") keyword: String? = null,
    ): BaseBean<List<ShangBanBean>>

    //获取求职/招聘详情
    @FormUrlEncoded
    @POST("release/selRecruitDetail")
    suspend fun selRecruitDetail(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //圈子id
        @Field("recruitId") recruitId: Int,
    ): BaseBean<ShangBanBean>

    //获取求职/招聘用户信息
    @FormUrlEncoded
    @POST("release/selRecruitUser")
    suspend fun selRecruitUser(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String
    ): BaseBean<ShangBanUserBean>

    //添加招聘求职用户信息
    @FormUrlEncoded
    @POST("release/recruitUser")
    suspend fun recruitUser(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //性别 0：男 1：女
        @Field("sex") sex: Int? = null,
        //出生年月日-yyyy-MM-dd HH:mm:ss
        @Field("birth") birth: String,
        //学历-中专以上其他就是大专、专科
        //0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        @Field("education") education: Int,
        //职位名称(职位Id，赛选项)
        @Field("jobTitleName") jobTitleName: String,
        //最小期望薪
        @Field("minSalary") minSalary: String,
        //最大期望薪
        @Field("maxSalary") maxSalary: String,
        //个人描述 UTF8mb3编码
        @Field("desc") desc: String,
        //图片列表
        @Field("image") image: String,
        //教育经历
        // 例    教育信息库搜索到的教育信息个数不限制，拿到json在转string发送
        //[
        //     {
        //         "admissionTime": "yyyy-MM-dd HH:mm:ss", //入学时间
        //         "degree": 1,                            //学位 0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        //         "school": ""                            //学校名字
        //         "major": ""                             //专业（文科，理科，职位再查询）
        //     }
        // ]
        @Field("userEducationList") userEducationList: String,
        //工作经历
        // 例  大于一年拿到json在转string发送
        //[
        //    {
        //        "corporateName": "", // 公司名字
        //        "post": "",          //职位
        //        "startingTime": "yyyy-MM-dd HH:mm:ss", //入职时间
        //        "departureTime": "yyyy-MM-dd HH:mm:ss",//离职时间/至今填当前时间
        //        "workContent": ""    //工作内容
        //    }
        //]
        @Field("userWorkList") userWorkList: String
    ): BaseBean<Any>

    //添加招聘求职
    @FormUrlEncoded
    @POST("release/recruit")
    suspend fun recruit(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //id，有ID就是编辑 没有就是新增
        @Field("recruitId") recruitId: Int? = null,
        //标题
        @Field("title") title: String? = null,
        //类型 0-求职  1-招聘
        @Field("type") type: Int,
        //封面
        @Field("cover") cover: String? = null,
        //期望薪资工作地
        @Field("addr") addr: String,
        //期望薪资类型 0-年 1-月
        @Field("salaryType") salaryType: Int? = null,
        //薪资 最小值
        @Field("minSalary") minSalary: String? = null,
        //薪资 最大值
        @Field("maxSalary") maxSalary: String? = null,
        //业绩提成 0-否 1-是
        @Field("salaryAccord") salaryAccord: Int? = null,
        //金额类型 0：元 1：万元 2：亿元
        @Field("amountType") amountType: Int? = null,
        //年龄类型 ：0-具体年龄 1-区间
        @Field("ageType") ageType: Int? = null,
        //年龄
        @Field("age") age: String? = null,
        //年龄 区间
        @Field("ageAround") ageAround: String? = null,
        //年龄接受调剂 0-否 1-是
        @Field("ageAccord") ageAccord: Int? = null,
        //意向性别 0-男 1-女 不填就是不限
        @Field("sex") sex: Int? = null,
        //性别接受调剂 0-否 1-是
        @Field("sexAccord") sexAccord: Int? = null,
        //学历 0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        @Field("education") education: Int? = null,
        //学历 区间 :"0-2" 0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        @Field("educationAround") educationAround: String? = null,
        //学历 0-否 1-是
        @Field("educationAccord") educationAccord: Int? = null,
        //工作单位
        @Field("office") office: String? = null,
        //职务ID、后边头衔再查询职务、赛选项
        @Field("jobTitle") jobTitle: String? = null,
        //职务 0-否 1-是
        @Field("jobTitleAccord") jobTitleAccord: Int? = null,
        //内容
        @Field("desc") desc: String? = null,
        //图片列表
        @Field("image") image: String? = null,
        //教育经历
        // 例    教育信息库搜索到的教育信息个数不限制，拿到json在转string发送
        //[
        //     {
        //         "admissionTime": "yyyy-MM-dd HH:mm:ss", //入学时间
        //         "degree": 1,                            //学位 0-中专 1-初中 2-高中 3-大专 4-本科 5-硕士 6-博士
        //         "school": ""                            //学校名字
        //     }
        // ]
        @Field("userEducationList") userEducationList: String? = null,
        //工作经历
        // 例  大于一年拿到json在转string发送
        //[
        //    {
        //        "corporateName": "", // 公司名字
        //        "post": "",          //职位
        //        "startingTime": "yyyy-MM-dd HH:mm:ss", //入职时间
        //        "departureTime": "yyyy-MM-dd HH:mm:ss",//离职时间/至今填当前时间
        //        "workContent": ""    //工作内容
        //    }
        //]
        @Field("userWorkList") userWorkList: String? = null,
        //激活方式 0-滴滴贷款 1-自个贷 2-自个级
        @Field("form") form: Int? = null,
        //类型
        //0: VIP
        //1：普通
        //2：现金券
        @Field("see") see: Int? = null,
        //类型
        //0：公共
        //1：自己可见
        //2：好友列表可见
        //3：部分好友可见
        //4：不给谁看
        @Field("issue") issue: Int? = null,
        //电话
        @Field("phone") phone: String? = null,
        //留言
        @Field("message") message: String? = null,
        //QQ
        @Field("qq") qq: String? = null,
        //QQ备注
        @Field("qqCommand") qqCommand: String? = null,
        //微信
        @Field("wechat") wechat: String? = null,
        //微信备注
        @Field("wechatCommand") wechatCommand: String? = null,
        //邮箱
        @Field("email") email: String? = null,
        //邮箱备注
        @Field("emailCommand") emailCommand: String? = null
    ): BaseBean<Any>

    //添加金融
    @FormUrlEncoded
    @POST("release/finance")
    suspend fun finance(
        //用户id
        @Field("userId") userId: Int,
        //Token
        @Field("token") token: String,
        //id，有ID就是编辑 没有就是新增
        @Field("financeId") financeId: Int? = null,
        //标题
        @Field("title") title: String? = null,
        //类型 1：借款  2：股权
        @Field("type") type: Int? = null,
        //封面
        @Field("cover") cover: String?,
        //姓名/公司名称(若股权则无法编辑,身份认证御用)
        @Field("name") name: String? = null,
        //金额范围-最小值
        @Field("minAmount") minAmount: String? = null,
        //金额范围-最大值
        @Field("maxAmount") maxAmount: String? = null,
        //接受调剂 0-否 1-是
        @Field("amountAccord") amountAccord: Int? = null,
        //1元 2万元  3亿元
        @Field("amountUnit") amountUnit: Int? = null,
        //金额类型 0：元 1：万元 2：亿元
        @Field("amountType") amountType: Int? = null,
        //方向  0-男 1-女 2-不限
        @Field("direction") direction: String? = null,
        //域 0-地区 1-互联网
        @Field("area") area: String? = null,
        // 域 0-否 1-是
        @Field("areaAccord") areaAccord: Int? = null,
        //期限  1-天, 2-月, 3-年
        @Field("term") term: String? = null,
        // 1-天, 2-月, 3-年
        @Field("termAccord") termAccord: Int? = null,
        //股比  -1-固定 0-不固定  1-百分比, 2-千分比, 3-一万分之一(BPS), -1-固定利率 0-不固定 1-百分比 2-千分比
        @Field("proportion") proportion: String? = null,
        //股比   -1-固定 0-不固定  1-百分比, 2-千分比, 3-一万分之一(BPS), -1-固定利率 0-不固定 1-百分比 2-千分比
        @Field("proportionAccord") proportionAccord: Int? = null,
        //描述
        @Field("desc") desc: String? = null,
        //图片
        @Field("image") image: String? = null,
        //地点
        @Field("addr") addr: String? = null,
        //类型
        //0: VIP
        //1：普通
        //2：现金券
        @Field("see") see: Int? = null,
        //激活方式 0-滴滴贷款 1-自个贷 2-自个级
        @Field("form") form: Int? = null,
        //类型
        //0：公共
        //1：自己可见
        //2：好友列表可见
        //3：部分好友可见
        //4：不给谁看
        @Field("issue") issue: Int? = null,
        //电话
        @Field("phone") phone: String? = null,
        //留言
        @Field("message") message: String? = null,
        //QQ
        @Field("qq") qq: String? = null,
        //QQ备注
        @Field("qqCommand") qqCommand: String? = null,
        //微信
        @Field("wechat") wechat: String? = null,
        //微信备注
        @Field("wechatCommand") wechatCommand: String? = null,
        //邮箱
        @Field("email") email: String? = null,
        //邮箱备注
        @Field("emailCommand") emailCommand: String? = null
    ): BaseBean<Any>

    //获取资讯新闻
    @GET("news/showNews")
    suspend fun showNews(
        //类型
        @Query("type") type: Int? = null,
        //第几页
        @Query("page") page: Int
    ): BaseBean<List<NewsBean>>

    /**
     * This call takes no userId or token, so it can be made without a login. Every field defaults
     * to null and is skipped when null, so a call with no arguments posts an empty form. superior
     * is an Int while junior is a String. The result is typed as Any, so the caller has to
     * interpret data itself.
     */
    @FormUrlEncoded
    @POST("itemize/selItemizeList")
    suspend fun selItemizeList(
        @Field("superior") superior: Int? = null,
        @Field("junior") junior: String? = null,
        @Field("keyword") keyword: String? = null
    ): BaseBean<Any>

    /**
     * This creates a reward order and returns it as an OrderBean. rewardUserId and price are
     * required. price is a String, so the amount goes to the server exactly as the caller formats
     * it.
     */
    @FormUrlEncoded
    @POST("userReward/rewardOrder")
    suspend fun rewardOrder(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("rewardUserId") rewardUserId: Int,
        @Field("price") price: String
    ): BaseBean<OrderBean>

    /**
     * This is the Alipay call under the userReward path. It takes the orderId as a String and
     * returns BaseBean<String>, the same shape as aliPay and aliPayVip.
     */
    @FormUrlEncoded
    @POST("userReward/aliPay")
    suspend fun aliPayReward(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("orderId") orderId: String
    ): BaseBean<String>

    /**
     * This is the WeChat call under the userReward path. It returns a WechatBean, like wechatPay
     * and wechatPayVip, rather than the String that the Alipay call returns.
     */
    @FormUrlEncoded
    @POST("userReward/weChat")
    suspend fun wechatReward(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("orderId") orderId: String
    ): BaseBean<WechatBean>

    /**
     * star and modular are required Ints and are always sent. releaseId, partId, content, images
     * and orderId are sent only when non-null. Because images is one string, several images must
     * be joined into it by the caller.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/commentNews")
    suspend fun commentNews(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("releaseId") releaseId: Int? = null,
        @Field("partId") partId: Int? = null,
        @Field("content") content: String? = null,
        @Field("images") images: String? = null,
        @Field("star") star: Int,
        @Field("orderId") orderId: String? = null,
        @Field("modular") modular: Int
    ): BaseBean<CommentBean>

    /**
     * releaseId is nullable but has no default, so every caller must pass it explicitly. When it
     * is null the field is dropped and only userId, token and modular reach the server.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/delRelease")
    suspend fun delRelease(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("releaseId") releaseId: Int?,
        @Field("modular") modular: Int
    ): BaseBean<Any>

    /**
     * releaseId and modular are both required, so each call refers to one release within one
     * modular.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/follow")
    suspend fun follow(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("releaseId") releaseId: Int,
        @Field("modular") modular: Int
    ): BaseBean<Any>

    /**
     * This overload and the next one post to the same path but page differently. This one sends
     * the page number under the key "pageNo" and adds a required type. The next one sends "page"
     * and no type. Kotlin picks the overload by argument count, so adding or dropping type
     * switches which key the server receives.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/selFollow")
    suspend fun selFollow(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("type") type: Int,
        @Field("pageNo") page: Int
    ): BaseBean<List<GoodsFollowBean>>

    /**
     * This overload sends "page" rather than "pageNo" and no type field. A call with three
     * arguments always lands here.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/selFollow")
    suspend fun selFollow(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("page") page: Int
    ): BaseBean<List<GoodsFollowBean>>

    /**
     * All the follows to delete are packed into the single data string. The separator and format
     * are whatever the caller builds, because this signature does not fix them.
     */
    @FormUrlEncoded
    @POST("releaseRelevant/delAllFollow")
    suspend fun delAllFollow(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("data") data: String
    ): BaseBean<Any>

    /**
     * This is a GET, so each argument becomes a query parameter, and Retrofit leaves out any
     * parameter whose value is null. releaseId, partId, pageNo and type are only sent when given.
     * modular is always sent. The Kotlin name page goes out as "pageNo".
     */
    @GET("releaseRelevant/selComment")
    suspend fun selComment(
        @Query("userId") userId: Int,
        @Query("token") token: String,
        @Query("releaseId") releaseId: Int? = null,
        @Query("partId") partId: Int? = null,
        @Query("pageNo") page: Int? = null,
        @Query("modular") modular: Int,
        @Query("type") type: Int? = null
    ): BaseBean<List<CommentBean>>

    /**
     * This is a GET in which type and page are both required. page goes out under the key
     * "pageNo", not "page".
     */
    @GET("releaseRelevant/selMyComment")
    suspend fun selMyComment(
        @Query("userId") userId: Int,
        @Query("token") token: String,
        @Query("type") type: Int,
        @Query("pageNo") page: Int
    ): BaseBean<List<CommentBean>>

    /**
     * This sends only modular, with no userId or token. The result is an EnjoyHeaderBean for that
     * modular.
     */
    @FormUrlEncoded
    @POST("release/selModularTop")
    suspend fun selModularTop(@Field("modular") modular: Int): BaseBean<EnjoyHeaderBean>

    /**
     * userId is nullable but token is not. A call without a user omits userId from the form, while
     * token is always sent. modular and page are required. sort, sortType, sortList, type and
     * keyword are left out of the body while null. sortList is a single string, so any list has to
     * be joined by the caller first.
     */
    @FormUrlEncoded
    @POST("release/selShareLife")
    suspend fun selShareLife(
        @Field("userId") userId: Int?,
        @Field("token") token: String?,
        @Field("modular") modular: Int,
        @Field("page") page: Int,
        @Field("sort") sort: Int? = null,
        @Field("sortType") sortType: Int? = null,
        @Field("sortList") sortList: String? = null,
        @Field("type") type: Int? = null,
        @Field("keyword") keyword: String? = null
    ): BaseBean<List<EnjoyBean>>

    /**
     * Both userId and token default to null, and Retrofit leaves a null field out of the body
     * entirely. Passing only lifeId therefore sends a request with no user fields at all.
     */
    @FormUrlEncoded
    @POST("release/selShareLifeDetail")
    suspend fun selShareLifeDetail(
        @Field("userId") userId: Int? = null,
        @Field("token") token: String? = null,
        @Field("lifeId") lifeId: Int,
    ): BaseBean<EnjoyBean>

    /**
     * query is an Int, so the value is sent as a number in text form, for example 1234 becomes
     * "1234".
     */
    @FormUrlEncoded
    @POST("user/find")
    suspend fun find(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("query") query: Int
    ): BaseBean<UserBean>

    /**
     * This call has title, type and addr as required fields, along with userId and token.
     * Everything else, cover included, is optional and left out of the form while null. ymId defaults to null, and
     * the request then carries no ymId at all. Each expect* value has a matching *Accord flag, and
     * the Birth, Height and Weight values also have a matching *Around. These are separate fields,
     * so setting one does not set the others.
     */
    @FormUrlEncoded
    @POST("release/youAndMe")
    suspend fun youAndMe(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("ymId") ymId: Int? = null,
        @Field("title") title: String,
        @Field("type") type: Int,
        @Field("cover") cover: String?,
        @Field("addr") addr: String,
        @Field("sex") sex: Int? = null,
        @Field("emotion") emotion: Int? = null,
        @Field("birth") birth: String? = null,
        @Field("height") height: Int? = null,
        @Field("weight") weight: Int? = null,
        @Field("education") education: Int? = null,
        @Field("constellation") constellation: Int? = null,
        @Field("zodiac") zodiac: Int? = null,
        @Field("desc") desc: String? = null,
        @Field("images") images: String? = null,
        @Field("expectAddr") expectAddr: String? = null,
        @Field("expectAddrAccord") expectAddrAccord: Int? = null,
        @Field("expectSex") expectSex: Int? = null,
        @Field("expectSexAccord") expectSexAccord: Int? = null,
        @Field("expectEmotion") expectEmotion: Int? = null,
        @Field("expectEmotionAccord") expectEmotionAccord: Int? = null,
        @Field("expectBirthType") expectBirthType: Int? = null,
        @Field("expectBirth") expectBirth: String? = null,
        @Field("expectBirthAround") expectBirthAround: String? = null,
        @Field("expectBirthAccord") expectBirthAccord: Int? = null,
        @Field("expectHeight") expectHeight: Int? = null,
        @Field("expectHeightAround") expectHeightAround: String? = null,
        @Field("expectHeightAccord") expectHeightAccord: Int? = null,
        @Field("expectWeight") expectWeight: Int? = null,
        @Field("expectWeightAround") expectWeightAround: String? = null,
        @Field("expectWeightAccord") expectWeightAccord: Int? = null,
        @Field("expectEducation") expectEducation: Int? = null,
        @Field("expectEducationAround") expectEducationAround: Int? = null,
        @Field("expectEducationAccord") expectEducationAccord: Int? = null,
        @Field("expectConstellation") expectConstellation: Int? = null,
        @Field("expectConstellationAccord") expectConstellationAccord: Int? = null,
        @Field("expectZodiac") expectZodiac: Int? = null,
        @Field("expectZodiacAccord") expectZodiacAccord: Int? = null,
        @Field("see") see: Int? = null,
        @Field("issue") issue: Int? = null,
        @Field("phone") phone: String? = null,
        @Field("message") message: String? = null,
        @Field("qq") qq: String? = null,
        @Field("qqCommand") qqCommand: String? = null,
        @Field("wechat") wechat: String? = null,
        @Field("wechatCommand") wechatCommand: String? = null,
        @Field("email") email: String? = null,
        @Field("emailCommand") emailCommand: String? = null
    ): BaseBean<Any>

    /**
     * Every profile field here except sex is non-null, so each one is always sent. sex defaults to
     * null and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("release/youAndMeUser")
    suspend fun youAndMeUser(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("addr") addr: String,
        @Field("sex") sex: Int? = null,
        @Field("emotion") emotion: Int,
        @Field("birth") birth: String,
        @Field("height") height: Int,
        @Field("weight") weight: Int,
        @Field("education") education: Int,
        @Field("constellation") constellation: Int,
        @Field("zodiac") zodiac: Int
    ): BaseBean<Any>

    /**
     * This takes only userId and token, and returns the single YouAndMeUserBean for that user.
     */
    @FormUrlEncoded
    @POST("release/selYouAndMeUser")
    suspend fun selYouAndMeUser(
        @Field("userId") userId: Int,
        @Field("token") token: String
    ): BaseBean<YouAndMeUserBean>

    /**
     * This follows the same rule as selShareLife. userId may be null and is then left out, but
     * token is always sent. page is required. sort, sortType, type and keyword only go out when
     * non-null.
     */
    @FormUrlEncoded
    @POST("release/selYouAndMe")
    suspend fun selYouAndMe(
        @Field("userId") userId: Int?,
        @Field("token") token: String?,
        @Field("page") page: Int,
        @Field("sort") sort: Int? = null,
        @Field("sortType") sortType: Int? = null,
        @Field("type") type: Int? = null,
        @Field("keyword") keyword: String? = null
    ): BaseBean<List<YouAndMeBean>>

    /**
     * Unlike selYouAndMe, userId here is non-null, so this call always carries a user id along
     * with ymId.
     */
    @FormUrlEncoded
    @POST("release/selYouAndMeDetail")
    suspend fun selYouAndMeDetail(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("ymId") ymId: Int
    ): BaseBean<YouAndMeBean>

    /**
     * targetId and modular are both required Ints, so every call names one target and one modular.
     */
    @FormUrlEncoded
    @POST("release/userChat")
    suspend fun userChat(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("targetId") targetId: Int,
        @Field("modular") modular: Int
    ): BaseBean<Any>

    /**
     * This takes only a page number and returns a list of ChatBean, one page per call.
     */
    @FormUrlEncoded
    @POST("release/userChatList")
    suspend fun userChatList(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("page") page: Int
    ): BaseBean<List<ChatBean>>

    /**
     * targetId, page and keyword are all optional and are left out of the form when null. A call
     * with only userId and token sends no targetId, no page and no keyword.
     */
    @FormUrlEncoded
    @POST("release/selRelease")
    suspend fun selRelease(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("targetId") targetId: Int? = null,
        @Field("page") page: Int? = null,
        @Field("keyword") keyword: String? = null
    ): BaseBean<List<ReleaseBean>>

    /**
     * As in delAllFollow, every target is packed into the one data string, so this is a single
     * request rather than one per chat.
     */
    @FormUrlEncoded
    @POST("release/delUserChat")
    suspend fun delUserChat(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("data") data: String
    ): BaseBean<Any>

    //获取浏览
    @FormUrlEncoded
    @POST("releaseRelevant/selReleaseSee")
    suspend fun selReleaseSee(
        @Field("userId") userId: Int,
        @Field("token") token: String,
        @Field("page") page: Int,
        @Field("type") type: Int
    ): BaseBean<List<SeeBean>>

}
