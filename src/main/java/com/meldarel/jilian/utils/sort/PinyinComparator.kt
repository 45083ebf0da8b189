package com.meldarel.jilian.utils.sort

import com.github.promeg.pinyinhelper.Pinyin
import com.meldarel.jilian.bean.CityInfoBean

/**
 * Orders by index letter, "#" last, then by the pinyin of the name.
 */
class PinyinComparator : Comparator<CityInfoBean> {

    override fun compare(o1: CityInfoBean, o2: CityInfoBean): Int = when {
        o1.letter == o2.letter -> Pinyin.toPinyin(o1.name, "").compareTo(Pinyin.toPinyin(o2.name, ""))
        o1.letter == "#" -> 1
        o2.letter == "#" -> -1
        else -> o1.letter.compareTo(o2.letter)
    }
}
