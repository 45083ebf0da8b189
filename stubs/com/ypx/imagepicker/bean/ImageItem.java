// Stand-in for YImagePicker's ImageItem (not served): one picked image or video.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    /** The cropped copy, set only by a crop. */
    public String cropUrl;
    /** A remote address, for an image already uploaded. */
    public String imageUrl;
    String uri;

    public ImageItem() {
    }

    public ImageItem(String path, String mimeType, Uri uri) {
        this.path = path;
        this.mimeType = mimeType;
        this.uri = uri == null ? null : uri.toString();
    }

    public Uri getUri() {
        if (uri != null) return Uri.parse(uri);
        return path == null ? null : Uri.fromFile(new File(path));
    }
}
