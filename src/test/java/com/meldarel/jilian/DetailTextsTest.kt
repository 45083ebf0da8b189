package com.meldarel.jilian

import com.meldarel.jilian.utils.getModular
import com.meldarel.jilian.utils.removeProvinceAndCity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Texts the detail, comment and post lists derive: a region without 省/市, a module name. */
class DetailTextsTest {
    @Test
    fun regionAndModule() {
        assertEquals("浙江杭州西湖区", removeProvinceAndCity("浙江省杭州市西湖区"))
        assertEquals(listOf("租享你我", "是你是我", "兴趣群聚", "", ""), listOf(1, 6, 10, 0, 11).map(::getModular))
    }
}
