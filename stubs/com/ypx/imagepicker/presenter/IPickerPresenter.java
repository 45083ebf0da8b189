// Stand-in for YImagePicker's IPickerPresenter (not served): the app's part of a picker, showing
// an item's image in a view with the app's own image loader.
package com.ypx.imagepicker.presenter;

import android.widget.ImageView;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {
    void displayImage(ImageView view, ImageItem item);
}
