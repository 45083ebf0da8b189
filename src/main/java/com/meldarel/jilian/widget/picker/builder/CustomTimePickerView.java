/*
 * Connects the custom layout's title, level group and buttons to the library's TimePickerView.
 * Submit calls returnData, which gives the listener the wheels' date, its text and the chosen
 * level index, then dismisses the picker; Cancel only dismisses it. While lunar mode is on, the
 * title is rewritten from the wheels' date whenever the selection changes and when the mode is
 * switched. Otherwise the title shows the configured text.
 */
package com.meldarel.jilian.widget.picker.builder;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.utils.LunarUtilsKt;

/**
 * CustomTimePickerBuilder 建出的选择器
 */
class CustomTimePickerView extends TimePickerView {
    private final OnCustom2TimeSelectListener listener;
    private final TextView tvTitle;
    private final RadioGroup rg;

    CustomTimePickerView(PickerOptions options, OnCustom2TimeSelectListener listener, boolean hide) {
        super(options);
        this.listener = listener;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvTitle.setText(options.titleText);
        rg = rootView.findViewById(R.id.rg);
        // Hiding the group does not change returnData, which still reads rg's checked button.
        rg.setVisibility(hide ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        // 滚轮停下后更新农历标题
        wheelTime.setSelectChangeCallback(this::showLunar);
    }

    @Override
    public void setLunarCalendar(boolean lunar) {
        super.setLunarCalendar(lunar);
        showLunar();
    }

    private void showLunar() {
        tvTitle.setText(lunarCalendar ? LunarUtilsKt.solar2lunar(wheelTime.getDate()) : options.titleText);
    }

    @Override
    public void returnData() {
        // 与其他自定义选择器一样：选中 rb_1 为 0，否则为 1
        int index = rg.getCheckedRadioButtonId() == R.id.rb_1 ? 0 : 1;
        listener.onTimeSelect(wheelTime.getDate(), wheelTime.getTime(), index, rootView);
    }
}
