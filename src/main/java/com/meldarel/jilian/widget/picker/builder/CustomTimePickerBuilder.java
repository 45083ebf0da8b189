/*
 * Collects the settings of a date picker into one PickerOptions and passes them, with the listener
 * and the hide flag, to a new CustomTimePickerView in build(). Each setter writes one field and
 * returns the builder, so calls can be chained in any order before build(). The layout is fixed to
 * custom_pickerview_time in the constructor. The hide flag is kept on the builder rather than in
 * PickerOptions, and is read only when build() runs.
 */
package com.meldarel.jilian.widget.picker.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldarel.jilian.R;

import java.util.Calendar;

/**
 * 时间选择器（custom_pickerview_time）：除日期外还选符合程度，setHide(true) 时不选；
 * build() 后 setLunarCalendar(true) 时标题显示所选日期的农历
 */
public class CustomTimePickerBuilder {
    private final PickerOptions options;
    private final OnCustom2TimeSelectListener listener;
    private boolean hide;

    public CustomTimePickerBuilder(Context context, OnCustom2TimeSelectListener listener) {
        options = new PickerOptions(context);
        // No setter changes this, so every picker from this builder inflates the layout that
        // CustomTimePickerView searches for tvTitle, rg and the two buttons.
        options.layoutRes = R.layout.custom_pickerview_time;
        this.listener = listener;
    }

    public CustomTimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public CustomTimePickerBuilder setTitleText(String titleText) {
        options.titleText = titleText;
        return this;
    }

    public CustomTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public CustomTimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public CustomTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** 隐藏符合程度的选择 */
    public CustomTimePickerBuilder setHide(boolean hide) {
        this.hide = hide;
        return this;
    }

    public CustomTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public CustomTimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    /**
     * hide is read at this point, so setHide must be called before build() to take effect.
     */
    public TimePickerView build() {
        return new CustomTimePickerView(options, listener, hide);
    }
}
