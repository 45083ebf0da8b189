// Stand-in for Android-PickerView's ISelectTimeCallback: told when a WheelTime wheel stops on a new item.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
