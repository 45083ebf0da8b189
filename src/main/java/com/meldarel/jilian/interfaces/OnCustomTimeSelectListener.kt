/*
 * Callback delivering a nullable selected date, an optional view and a check position.
 */
package com.meldarel.jilian.interfaces

import android.view.View

import java.util.Date

interface OnCustomTimeSelectListener {
    /**
     * @param date:选中日期
     */
    fun onTimeSelect(date: Date?, v: View?,checkPosition:Int)
}
