// Stand-in for YImagePicker's MimeType (not served): the media kinds a pick may ask for.
package com.ypx.imagepicker.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp", "image/x-ms-bmp"),
    WEBP("image/webp"), MPEG("video/mpeg"), MP4("video/mp4"), AVI("video/avi", "video/x-msvideo"),
    MKV("video/x-matroska"), WEBM("video/webm"), TS("video/mp2ts"), QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp");

    private final String[] mimes;

    MimeType(String... mimes) {
        this.mimes = mimes;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.range(JPEG, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.range(MPEG, THREEGPP);
    }

    /** The MediaStore mime_type values of the given kinds. */
    public static List<String> mimes(Collection<MimeType> types) {
        List<String> list = new ArrayList<>();
        for (MimeType type : types) {
            for (String mime : type.mimes) list.add(mime);
        }
        return list;
    }
}
