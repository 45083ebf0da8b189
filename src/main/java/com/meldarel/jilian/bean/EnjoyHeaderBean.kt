package com.meldarel.jilian.bean

/**
 *  Listens header部分
 */
data class EnjoyHeaderBean(
        var itemizeList: List<Itemize>,
        var news: NewsBean
)
