// Stand-in for YImagePicker's PickerError (not served): why a pick gave nothing.
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** The device holds no media of the asked kinds. */
    MEDIA_NOT_FOUND
}
