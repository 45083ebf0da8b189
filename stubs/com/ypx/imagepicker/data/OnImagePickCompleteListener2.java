// Stand-in for YImagePicker's OnImagePickCompleteListener2 (not served): also told when a pick gives nothing.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
