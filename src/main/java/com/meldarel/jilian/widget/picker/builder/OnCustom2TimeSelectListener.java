package com.meldarel.jilian.widget.picker.builder;

import android.view.View;

import java.util.Date;

/**
 * CustomTimePickerBuilder 的选中回调
 */
public interface OnCustom2TimeSelectListener {
    /**
     * @param date  选中日期
     * @param text  选中日期的文字，格式为 WheelTime.dateFormat
     * @param index 符合程度：0 必须符合，1 尽量符合（R.array.select_level）
     */
    void onTimeSelect(Date date, String text, int index, View v);
}
