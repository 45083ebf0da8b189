/*
 * Wraps the ImagePicker builder in app-level entry points for picking, cropping and capturing
 * media. The gallery helpers chain one configuration and end in crop or pick, which hands the
 * result to the caller's OnImagePickCompleteListener2. The camera helpers call static ImagePicker
 * capture methods with an OnImagePickCompleteListener. Only pickMulti asks for storage permission
 * first, and it builds the picker only once permission is granted. The MIME-type helpers return a
 * new HashSet on each call, so a caller can change one without affecting later calls.
 */
package com.meldarel.youxuan.utils.image

import android.app.Activity
import android.graphics.Color
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.image.WeChatPresenter
import com.meldarel.jilian.utils.image.WeChatSinglePresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

//选择头像
fun pickAvatarSingle(context: Activity, listener2: OnImagePickCompleteListener2) {
    // Limited to JPEG and PNG and set to a 1:1 ratio, so the avatar crop is square before it is
    // shown as a circle.
    val builder = ImagePicker.withMulti(WeChatPresenter())//指定presenter
        .mimeTypes(getImageTypes())// 设置要加载的文件类型，可以多选
        .setSelectMode(0)//设置选择模式，多选/单选
        .setDefaultOriginal(false)//default origin checkbox result
        .showCamera(false)       // show camera or not
        .showCameraOnlyInAllMediaSet(true)
        .setPreview(true)     //enable preview
        .setVideoSinglePick(true)//视频单选开关
        .setSinglePickWithAutoComplete(true) //开启单选后点击图片自动完成
        .setSinglePickImageOrVideoType(true)
        .cropStyle(1)
        .cropGapBackgroundColor(Color.TRANSPARENT)
        .cropRectMinMargin(100)
        .setCropRatio(1 ,1)
    builder.cropAsCircle()
    // Ends with crop rather than pick, so the chosen image goes through the crop screen before
    // listener2 receives it.
    builder.crop(context, listener2)
}


//选择图片(单选图片)
fun pickSingle(context: Activity, listener2: OnImagePickCompleteListener2) {
    // There is no crop step here, and auto-complete is off, so tapping an image does not by itself
    // finish the pick.
    ImagePicker.withMulti(WeChatSinglePresenter())//指定presenter
        .mimeTypes(getImageTypes())// 设置要加载的文件类型，可指定单一类型
        .setMaxCount(1)   //设置最大选择图片数目
        .setSinglePickWithAutoComplete(false) //不开启单选后点击图片自动完成
        .setSelectMode(0) //开始单选模式
        .setDefaultOriginal(false) //默认不选原图
        .showCamera(false)       // show camera or not
        .showCameraOnlyInAllMediaSet(true)
        .setPreview(true) //开启预览
        .setVideoSinglePick(true)//视频单选开关
        .setSinglePickImageOrVideoType(true)
        .pick(context, listener2)
}

fun pickMulti(context: FragmentActivity, count: Int, imageList: ArrayList<ImageItem>?,
              mimeTypes: Set<MimeType>, listener2: OnImagePickCompleteListener2
) {
    // The picker is built only inside the permission callback. When the callback reports false,
    // the user sees a toast and listener2 is never called.
    PermissionUtils.requestStoragePermission(context) {
        if (!it) {
            Toast.makeText(context, "无法获取权限", Toast.LENGTH_SHORT).show()
        } else {
            //此处为图片选择器
            ImagePicker.withMulti(WeChatPresenter())//指定presenter
                .setMaxCount(count) //设置最大选择图片数目
                .mimeTypes(mimeTypes) // 设置要加载的文件类型，可以多选
                .setSelectMode(1) //设置多选模式
                .setDefaultOriginal(false) //默认不选原图
                .showCameraOnlyInAllMediaSet(false)
                .setPreview(true) //开启预览
                .setVideoSinglePick(false)
                .setSinglePickWithAutoComplete(false) //关闭单选后点击图片自动完成
                .setSinglePickImageOrVideoType(false)
                .cropStyle(1)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .setLastImageList(imageList)
                .cropRectMinMargin(100)
                .setCropRatio(1 ,1)
                .pick(context, listener2)
        }
    }
}

fun getImageTypes(): Set<MimeType> {

    return hashSetOf(MimeType.JPEG, MimeType.PNG)
}

/**
 * Renames the JVM getter, because a getter named getImageTypes() would clash with the top-level
 * function of the same name; Java callers use imageTypeSet().
 */
@get:JvmName("imageTypeSet")
val imageTypes: Set<MimeType>
    get() = getImageTypes()

fun getImageAndVideoTypes(): Set<MimeType> {

    return hashSetOf(MimeType.JPEG, MimeType.PNG, MimeType.MP4)
}


fun takePhoto(context: Activity, listener: OnImagePickCompleteListener, isCrop: Boolean = false) {
    // Millisecond timestamp used as the file name, but only in the non-crop branch; the crop
    // branch ignores it.
    val imagePath = "${System.currentTimeMillis()}"

    if (isCrop) {
        // Crop settings match the avatar picker: 1:1 ratio, circular, margin 100 and a transparent
        // gap background.
        val cropConfig = CropConfig()
        cropConfig.setCropRatio(1, 1)
        cropConfig.setCropRectMargin(100)
        cropConfig.isCircle = true
        cropConfig.cropStyle = 2
        cropConfig.setCropGapBackgroundColor(Color.TRANSPARENT)
        ImagePicker.takePhotoAndCrop(context, WeChatPresenter(), cropConfig, listener)
    } else {
        ImagePicker.takePhoto(context, imagePath, true, listener)
    }

}

fun takeVideo(context: Activity, listener: OnImagePickCompleteListener) {
    ImagePicker.takeVideo(context, null, 0, true, listener)

}

/**
 * Collects five image and eight video types, 13 entries in all.
 */
fun getMimeTypes(): Set<MimeType> {
    val mimeTypes = HashSet<MimeType>()
    //image
    mimeTypes.add(MimeType.JPEG)
    mimeTypes.add(MimeType.PNG)
    mimeTypes.add(MimeType.GIF)
    mimeTypes.add(MimeType.BMP)
    mimeTypes.add(MimeType.WEBP)
    // video
    mimeTypes.add(MimeType.MPEG)
    mimeTypes.add(MimeType.MP4)
    mimeTypes.add(MimeType.AVI)
    mimeTypes.add(MimeType.MKV)
    mimeTypes.add(MimeType.WEBM)
    mimeTypes.add(MimeType.TS)
    mimeTypes.add(MimeType.QUICKTIME)
    mimeTypes.add(MimeType.THREEGPP)

    return mimeTypes
}
