/*
 * Date-selection callback whose extra upDownType argument defaults to 0, so callers may leave it
 * out.
 */
package com.meldarel.jilian.interfaces

import android.view.View

import java.util.Date

interface OnCustomTimeSelectListener2 {
    /**
     * @param date:选中日期
     * @param upDownType 默认0
     */
    fun onTimeSelect(date: Date?, v: View?,checkPosition:Int,upDownType:Int=0)
}
