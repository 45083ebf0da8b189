package com.meldarel.jilian.enum_

/**
 * modular values do not follow declaration order (THING is 0x5, SKILL is 0x4), so ordinal cannot
 * stand in for modular.
 */
enum class Enjoy(var modular: Int) {
    YOU_AND_ME(0x1),//你我
    HELP(0x2),//助力
    ZHU_GE_DIAN_BO(0x3),//逐格点播
    THING(0x5),//物件
    SKILL(0x4),//技能
    IT_YOU_ADN_ME(0x6),//IT你我
    WORKING_LIFE(0x7),//职场生活
    FINANCING(0x8),//理财
    ORIGIN(0x9),//本源
    INTEREST(0xa)//趣味
}
