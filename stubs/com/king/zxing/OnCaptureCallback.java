// Stand-in for ZXingLite 1.x's OnCaptureCallback (com.king.zxing, not served).
package com.king.zxing;

public interface OnCaptureCallback {
    /** The decoded text; true when the receiver handled it. */
    boolean onResultCallback(String result);
}
