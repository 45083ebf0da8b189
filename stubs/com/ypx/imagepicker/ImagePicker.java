/*
 * Stand-in for YImagePicker's ImagePicker (com.ypx.imagepicker, not served). There are no picker,
 * crop or camera screens: the gallery and the camera are the device's, read through MediaStore
 * (MediaStore.Files "external", newest first by date_added). A run supplies images by putting them
 * in MediaStore (under Robolectric: a provider or cursor for that uri). pick and crop hand back the
 * newest matching items; takePhoto and takeVideo hand back the newest image or video, as if just
 * taken. Results reach the listener on the main thread; none found gives
 * OnImagePickCompleteListener2.onPickFailed.
 */
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void takePhoto(Activity activity, String imageName, boolean toGallery,
                                 OnImagePickCompleteListener listener) {
        deliver(query(activity, MimeType.ofImage(), 1), listener);
    }

    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig config,
                                        OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = query(activity, MimeType.ofImage(), 1);
        for (ImageItem item : items) crop(activity, item, config);
        deliver(items, listener);
    }

    public static void takeVideo(Activity activity, String videoName, long maxDuration, boolean toGallery,
                                 OnImagePickCompleteListener listener) {
        deliver(query(activity, MimeType.ofVideo(), 1), listener);
    }

    /** Up to max items of the given kinds that the device holds, newest first. */
    static ArrayList<ImageItem> query(Context context, Set<MimeType> types, int max) {
        ArrayList<ImageItem> items = new ArrayList<>();
        List<String> mimes = MimeType.mimes(types);
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimes.size(), "?")) + ")";
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE},
                selection, mimes.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) return items;
        try {
            int id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int mime = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
            while (items.size() < max && cursor.moveToNext()) {
                if (!mimes.contains(cursor.getString(mime))) continue;
                items.add(new ImageItem(cursor.getString(data), cursor.getString(mime),
                        ContentUris.withAppendedId(uri, cursor.getLong(id))));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** Writes the centre of the image, cut to the config's ratio (and circle), as a PNG in the cache dir. */
    static void crop(Context context, ImageItem item, CropConfig config) {
        Bitmap source = BitmapFactory.decodeFile(item.path);
        if (source == null) return;
        int w = source.getWidth(), h = source.getHeight();
        if (config.getCropRatioX() > 0 && config.getCropRatioY() > 0) {
            if (w * config.getCropRatioY() > h * config.getCropRatioX()) {
                w = h * config.getCropRatioX() / config.getCropRatioY();
            } else {
                h = w * config.getCropRatioY() / config.getCropRatioX();
            }
        }
        Bitmap out = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        if (config.isCircle()) {
            Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
            out = round;
        }
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
            item.cropUrl = file.getAbsolutePath();
            item.mimeType = "image/png";
        } catch (Exception e) {
            file.delete();
        }
    }

    static void deliver(ArrayList<ImageItem> items, OnImagePickCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!items.isEmpty()) {
                listener.onImagePickComplete(items);
            } else if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.MEDIA_NOT_FOUND);
            }
        });
    }
}
