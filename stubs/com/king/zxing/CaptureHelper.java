/*
 * Stand-in for ZXingLite 1.x's CaptureHelper (com.king.zxing, not served). The camera is a device
 * and is not here: a run hands the helper its frames with decode(Bitmap), e.g. a QR code image
 * (the activity holds its helper). Frames are decoded with the served zxing core, limited to
 * decodeFormats, while the screen is resumed; the text goes to the OnCaptureCallback on the main
 * thread. Without continuousScan, decoding stops after a result until restartPreviewAndDecode.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper {
    private final Activity activity;
    private OnCaptureCallback callback;
    private Collection<BarcodeFormat> decodeFormats;
    private boolean vibrate;
    private boolean continuousScan;
    private boolean resumed;
    private boolean decoding = true;

    /** The surface, frame and torch views belong to the camera preview, which the stand-in lacks. */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> formats) {
        decodeFormats = formats;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuous) {
        continuousScan = continuous;
        return this;
    }

    public void onCreate() {
        decoding = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    public void restartPreviewAndDecode() {
        decoding = true;
    }

    /** Decodes one camera frame; true when it held a code that was taken. */
    public boolean decode(Bitmap frame) {
        if (!resumed || !decoding) return false;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null) hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
        } catch (ReaderException e) {
            return false;
        }
        if (!continuousScan) decoding = false;
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
        }
        String text = result.getText();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onResultCallback(text);
        });
        return true;
    }
}
