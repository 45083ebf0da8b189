package com.meldarel.jilian.bean

import com.ypx.imagepicker.bean.ImageItem
import java.io.Serializable

/**
 * Describe: 享乐
 */
data class EnjoyBean(
    /**
     * addr
     */
    var addr: String = "",
    //需要支付的积分
    var amount: String = "",
    /**
     * 收费方式,1-免费, 2-收费
     */
    var amountType: Int = 0,
    /**
     * 事件类型
     * 事件类型，0-待定，1-映射关系，2-活动
     */
    var category: Int = 0,
    var cover: String = "",
    /**
     * createTime
     */
    var createTime: String = "",
    /**
     * desc
     */
    var desc: String = "",
    /**
     * firstItemize
     */
    var firstItemize: String = "",
    /**
     * headImage
     */
    var headImage: String = "",
    /**
     * image
     */
    var image: String = "",
    /**
     * 事件等级，0-不分级，1-低级，2-中级，3-高级
     * level
     */
    var level: Int = 0,
    /**
     * lifeId
     */
    var lifeId: Int = 0,
    /**
     * 0，全，1，附近
     * modular
     */
    var modular: Int = 0,
    /**
     * nickName
     */
    var nickName: String = "",
    /**
     * secondItemize
     */
    var secondItemize: String = "",
    /**
     * title
     */
    var title: String = "",
    /**
     * type
     */
    var type: Int = 0,
    /**
     * userId
     */
    var userId: Int = 0,
    //是否转发,0-不转发,1-转发
    var re: Int = 0,
    /**
     * 事件描述范围
     * 事件描述范围，
     * 0-不定，
     * 10-1精准公里内，
     * 30-3公里内，100-10公里内，2—附近
     */
    var issue: Int = 0,
    /**
     * 订单号
     */
    var orderId: String? = null,
    /**
     * 本地的点赞
     */
    var praise: Int? = null,
    /**
     * 积分购买详情,可查看评论
     */
    var releaseComment: CommentBean? = null,
    /**
     * 积分购买详情,不可查看评论
     */
    var releaseContact: ReleaseContactBean,
    /**
     * releaseContact {"nickName:用户昵称（关注后可见）"，"wxNumber:微信号(关注后可见）"，"wxImage:微信群二维码(关注后可见)"，
     * :手机(关注后可见）}
     */
    var phone: String? = null,
    /**
     * 置顶需要用的积分
     */
    var money: Int = 0,
    //评论数
    var commentNum: Int = 0,
    /**
     * 二级分类
     */
    var typeBean: ItemizeBean? = null,
    var coverList: List<ImageItem>? = null,
    var imageList: List<ImageItem>? = null,
    /**
     * 标记关注内容
     */
    var flagFollow:Boolean = false
) : Serializable
