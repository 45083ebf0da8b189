// Stand-in for Android-PickerView's TimePickerView: a picker over the wheels year, month, day, hour,
// min and second (by those ids in the caller's layout), returning the picked Date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    protected final WheelTime wheelTime;
    /** Kept for the caller; this stand-in's wheels always show the solar calendar. */
    protected boolean lunarCalendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        WheelView[] wheels = new WheelView[6];
        for (int i = 0; i < 6; i++) wheels[i] = wheel(IDS[i]);
        wheelTime = new WheelTime(wheels, options.type);
        wheelTime.setLabels(options.labels, options.centerLabel);
        wheelTime.setRangDate(options.startDate, options.endDate);
        wheelTime.setPicker(options.date);
    }

    public void setLunarCalendar(boolean lunar) {
        lunarCalendar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelTime.getDate(), rootView);
        }
    }
}
