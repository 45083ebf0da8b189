// Stand-in for YImagePicker's MultiPickerBuilder (not served): the settings of one pick; see ImagePicker.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final CropConfig cropConfig = new CropConfig();
    private Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private int selectMode = 1;
    private int maxCount = 9;
    private ArrayList<ImageItem> lastImageList;

    MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    /** 0 picks one item, any other value up to the max count. */
    public MultiPickerBuilder setSelectMode(int mode) {
        selectMode = mode;
        return this;
    }

    public MultiPickerBuilder setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    /** Items already chosen: they stay chosen, and the pick adds new ones up to the max count. */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        lastImageList = list;
        return this;
    }

    // Options of the picker screen, which the stand-in does not have.
    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        return this;
    }

    public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean show) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean single) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean oneType) {
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        cropConfig.setCropStyle(style);
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        cropConfig.setCropGapBackgroundColor(color);
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        cropConfig.setCropRectMargin(margin);
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropConfig.setCropRatio(x, y);
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        cropConfig.setCircle(true);
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        int max = selectMode == 0 ? 1 : maxCount;
        ArrayList<ImageItem> result = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (lastImageList != null && selectMode != 0) {
            result.addAll(lastImageList);
            for (ImageItem item : lastImageList) paths.add(item.path);
        }
        int before = result.size();
        for (ImageItem item : ImagePicker.query(activity, mimeTypes, max + before)) {
            if (result.size() >= max) break;
            if (!paths.contains(item.path)) result.add(item);
        }
        // Nothing new on the device: the pick gives nothing, and the old selection stays with the caller.
        ImagePicker.deliver(result.size() > before ? result : new ArrayList<>(), listener);
    }

    /** One image, cut as set by the crop options. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = ImagePicker.query(activity, mimeTypes, 1);
        for (ImageItem item : items) ImagePicker.crop(activity, item, cropConfig);
        ImagePicker.deliver(items, listener);
    }
}
