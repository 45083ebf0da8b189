// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels (options1..options3),
// either linked (setPicker: the second list hangs off the first one's choice, the third off the
// second's) or independent (setNPicker). Not generic: the project's Kotlin declares it bare.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    protected final WheelView wv1, wv2, wv3;
    protected List<? extends List<?>> items2;
    protected List<? extends List<? extends List<?>>> items3;
    protected boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wv1 = wheel("options1");
        wv2 = wheel("options2");
        wv3 = wheel("options3");
        for (WheelView w : new WheelView[]{wv1, wv2, wv3}) w.setIsOptions(true);
        wv1.setOnItemSelectedListener(index -> {
            if (!linked) return;
            wv2.setCurrentItem(0);
            link2();
        });
        wv2.setOnItemSelectedListener(index -> {
            if (linked) link3();
        });
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2) {
        setPicker(items1, items2, null);
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2,
                          List<? extends List<? extends List<?>>> items3) {
        linked = true;
        this.items2 = items2;
        this.items3 = items3;
        fill(wv1, items1, true);
        link2();
    }

    public void setNPicker(List<?> items1, List<?> items2, List<?> items3) {
        linked = false;
        fill(wv1, items1, true);
        fill(wv2, items2, items2 != null);
        fill(wv3, items3, items3 != null);
    }

    private void link2() {
        fill(wv2, at(items2, wv1.getCurrentItem()), items2 != null);
        wv3.setCurrentItem(0);
        link3();
    }

    private void link3() {
        fill(wv3, at(at(items3, wv1.getCurrentItem()), wv2.getCurrentItem()), items3 != null);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static void fill(WheelView wheel, List<?> items, boolean shown) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setSelectOptions(int option1) {
        wv1.setCurrentItem(option1);
        if (linked) link2();
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(),
                    wv3.getCurrentItem(), rootView);
        }
    }
}
