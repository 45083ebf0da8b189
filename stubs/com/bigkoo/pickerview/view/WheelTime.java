// Stand-in for Android-PickerView's WheelTime: the year, month, day, hour, minute and second wheels
// of a TimePickerView, each holding only the values inside the range given the wheels above it.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Only solar-calendar wheels are built here, while the library's WheelTime can also switch its
 * year, month and day wheels to a lunar calendar.
 */
public class WheelTime {
    /** The text form of a picked date (getTime()). */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAX = {0, 11, 0, 23, 59, 59};

    protected final WheelView[] wheels;
    protected final int[] values = new int[6];
    protected final int[] lows = new int[6];
    protected Calendar start, end;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(WheelView[] wheels, boolean[] type) {
        this.wheels = wheels;
        start = Calendar.getInstance();
        start.set(1900, 0, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            final int level = i;
            wheels[i].setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[level] = lows[level] + index;
                refresh(level + 1);
                if (selectChangeCallback != null) selectChangeCallback.onTimeSelectChanged();
            });
        }
        setPicker(Calendar.getInstance());
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    public void setLabels(String[] labels, boolean centerLabel) {
        for (int i = 0; i < 6; i++) {
            wheels[i].setLabel(labels[i]);
            wheels[i].isCenterLabel(centerLabel);
        }
    }

    public void setRangDate(Calendar start, Calendar end) {
        if (start != null) this.start = start;
        if (end != null) this.end = end;
        refresh(0);
    }

    public void setPicker(Calendar date) {
        if (date == null) date = Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        refresh(0);
    }

    /** Refills the wheels from level on, keeping each value inside its range. */
    protected void refresh(int level) {
        for (int i = level; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            int low = atStart ? start.get(FIELDS[i]) : i == 2 ? 1 : 0;
            int high = atEnd ? end.get(FIELDS[i]) : i == 2 ? daysInMonth() : MAX[i];
            values[i] = Math.max(low, Math.min(values[i], high));
            lows[i] = low;
            List<Integer> items = new ArrayList<>();
            for (int v = low; v <= high; v++) items.add(i == 1 ? v + 1 : v);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    public String getTime() {
        return dateFormat.format(getDate());
    }
}
