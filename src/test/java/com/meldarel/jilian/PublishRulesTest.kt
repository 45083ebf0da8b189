/*
 * Runs plain JUnit over rules that need no Android: solar-to-lunar conversion, birthday text in
 * solar or lunar form, city sort order, and which bean fields GsonUtil.gsonWithIgnore writes.
 * Dates are parsed with the yyyy-MM-dd pattern, and a null result fails the test.
 */
package com.meldarel.jilian

import com.google.gson.JsonParser
import com.meldarel.jilian.bean.CityInfoBean
import com.meldarel.jilian.bean.LearnBean
import com.meldarel.jilian.bean.WorkBean
import com.meldarel.jilian.utils.getBirthDay
import com.meldarel.jilian.utils.solar2lunar
import com.meldarel.jilian.utils.sort.PinyinComparator
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.parseToDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules under the publishing forms that need no Android. */
class PublishRulesTest {
    private fun day(text: String) = parseToDate(text, "yyyy-MM-dd")!!

    @Test
    fun lunarDates() {
        // The cases cover the eve and first day of a lunar year, the change from 二十 to 廿一, the
        // leap months 闰四月 and 闰二月, and a date in 1919.
        val expected = mapOf(
            "2020-01-24" to "己亥年腊月三十", "2020-01-25" to "庚子年正月初一", "2020-02-03" to "庚子年正月初十",
            "2020-02-13" to "庚子年正月二十", "2020-02-14" to "庚子年正月廿一", "2020-05-23" to "庚子年闰四月初一",
            "2020-06-21" to "庚子年五月初一", "2021-02-11" to "庚子年腊月三十", "2023-03-22" to "癸卯年闰二月初一",
            "1919-02-01" to "己未年正月初一")
        assertEquals(expected, expected.mapValues { solar2lunar(day(it.key)) })
    }

    @Test
    fun birthDays() {
        val date = day("2020-01-25")
        // Mode 1 formats the solar date with dots; mode 2 gives the lunar date.
        assertEquals("2020.01.25", getBirthDay(date, 1))
        assertEquals("庚子年正月初一", getBirthDay(date, 2))
        // A plain word as the end, such as 之前, is appended to the start date.
        assertEquals("2020.01.25之前", getBirthDay(date, "之前", 1))
        // A datetime end gives a start-dash-end range, both sides in lunar form here.
        assertEquals("庚子年正月初一-庚子年正月二十", getBirthDay(date, "2020-02-13 00:00:00", 2))
        // When start and end are the same day, only one date is printed.
        assertEquals("2020.01.25", getBirthDay("2020-01-25", "2020-01-25", 1))
    }

    @Test
    fun citiesByLetterThenPinyin() {
        // Sorting is by letter first, then by pinyin within a letter, which puts 湖北 before 湖南; the
        // "#" group comes last.
        val cities = listOf("#" to "其他", "Z" to "浙江", "H" to "湖南", "C" to "重庆", "H" to "湖北", "B" to "北京")
            .map { CityInfoBean(name = it.second, letter = it.first) }
        assertEquals("北京 重庆 湖北 湖南 浙江 其他", cities.sortedWith(PinyinComparator()).joinToString(" ") { it.name })
    }

    @Test
    fun ignoredFieldsStayOutOfTheJson() {
        // The trailing arguments of both beans are absent from the JSON key sets below.
        val work = WorkBean("小店", "店长", "2020-01-01", "2021-01-01", "5K-8K", 0, "管门店", 7, "2021-02-01")
        val learn = LearnBean("浙大", "学士", "计算机", "2016-09-01", "2020-06-30", 1L, 2L, "四年")
        assertEquals(setOf("office", "jobTitle", "hireDate", "leaveDate", "salary", "salaryType", "jobDescription"),
            JsonParser.parseString(GsonUtil.gsonWithIgnore(listOf(work))).asJsonArray[0].asJsonObject.keySet())
        assertEquals(setOf("school", "education", "major", "entrancesDate", "graduationDate", "studyDescription"),
            JsonParser.parseString(GsonUtil.gsonWithIgnore(learn)).asJsonObject.keySet())
    }
}
