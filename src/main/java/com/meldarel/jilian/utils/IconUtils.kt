/*
 * Builds the fixed list of home-screen entries, each with a label, a drawable resource and an
 * integer type.
 */
package com.meldarel.jilian.utils

import com.meldarel.jilian.R
import com.meldarel.jilian.bean.IconBean

/**
 * List order is the display order; type is an identifier, not a position.
 */
fun getHomeIcon(): List<IconBean> {

    // The type values run from 0 to 9 with no repeats. Code that matches on type keeps working
    // after a reorder, provided these values are left unchanged.
    return listOf(
        IconBean(name = "租享你我", icon = R.mipmap.ic_zuxiangniwo, type = 0),
        IconBean(name = "有空帮忙", icon = R.mipmap.ic_youkongbangmang, type = 1),
        IconBean(name = "诸葛点拨", icon = R.mipmap.ic_zhugedianbo, type = 2),
        IconBean(name = "租享东西", icon = R.mipmap.ic_zuxiangdongxi, type = 3),
        IconBean(name = "租享技艺", icon = R.mipmap.ic_zuxiangjiyi, type = 4),
        IconBean(name = "是你是我", icon = R.mipmap.ic_shinishiwo, type = 5),
        IconBean(name = "上班生活", icon = R.mipmap.ic_shangbanshenghuo, type = 6),
        IconBean(name = "对接供需", icon = R.mipmap.ic_rongzitouzi, type = 7),
        IconBean(name = "源出同根", icon = R.mipmap.ic_yuanchutonggen, type = 8),
        IconBean(name = "兴趣群聚", icon = R.mipmap.ic_xingququnju, type = 9)
    )
}
