/*
 * Shows a one-time explanation banner over the activity's window while a PermissionX runtime
 * request is in progress, then tells the caller whether every requested permission was granted.
 * Each public request method checks its own integer flag in SPUtils and shows the hint only while
 * that flag is below 1. After the request finishes, it sets the flag to 1 whatever the outcome,
 * passes allGranted to the caller and removes the hint. The show and hide helpers find the shared
 * banner only through R.id.permission_hint in the decor view.
 */
package com.meldarel.jilian.utils

import android.Manifest
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.tools.SPUtils
import com.permissionx.guolindev.PermissionX
import com.meldarel.jilian.R

object PermissionUtils {

    //相机和存储权限
    fun requestScanPermission(activity: FragmentActivity, result: ((Boolean) -> Unit)) {
        // Each method uses a different flag key, so showing the scan explanation does not suppress
        // the explanation for the avatar or storage requests.
        if (SPUtils.getInstance().getInt("scan") < 1) {
            showPermissionHint(activity, "相机和存储权限使用说明:", "用于实现扫一扫服务")
        }

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request { allGranted, _, _ ->
                SPUtils.getInstance().put("scan", 1)
                // The flag is written just before this, so the hint appears only until the first
                // request completes, even if the user denied it.
                result.invoke(allGranted)
                // The hint is removed only after the callback returns, so it stays in the decor
                // view while the callback runs.
                hidePermissionHint(activity)
            }
    }

    //存储权限
    fun requestStoragePermission(activity: FragmentActivity, type: Int = 0, result: ((Boolean) -> Unit)) {
        if (SPUtils.getInstance().getInt("storage") < 1) {
            // A type of 1 picks the avatar wording; any other value, including the default 0,
            // picks the download and publishing wording.
            showPermissionHint(activity, "存储权限说明:", if (type==1)"用于实现更换头像等功能" else "用于下载图片及发布作品等功能")
        }

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                SPUtils.getInstance().put("storage", 1)
                result.invoke(allGranted)
                hidePermissionHint(activity)
            }
    }

    //相机和存储权限
    fun requestAvatarPermission(activity: FragmentActivity, result: ((Boolean) -> Unit)) {
        // The storage2 key is separate from storage, so this hint still appears once even after
        // requestStoragePermission has run.
        if (SPUtils.getInstance().getInt("storage2") < 1) {
            showPermissionHint(activity, "拍照及存储权限说明:", "用于实现更换头像等功能")
        }

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .request { allGranted, _, _ ->
                SPUtils.getInstance().put("storage2", 1)
                result.invoke(allGranted)
                hidePermissionHint(activity)
            }
    }

    //拨打电话权限
    fun requestPhonePermission(activity: FragmentActivity, result: ((Boolean) -> Unit)) {
        if (SPUtils.getInstance().getInt("phone") < 1) {
            showPermissionHint(activity, "拨打电话权限说明:", "用于咨询联系")
        }

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.CALL_PHONE
            )
            .request { allGranted, _, _ ->
                SPUtils.getInstance().put("phone", 1)
                result.invoke(allGranted)
                hidePermissionHint(activity)
            }
    }

    private fun showPermissionHint(activity: FragmentActivity, title: String, desc: String) {
        Log.d("PermissionUtils", "showPermissionHint")
        val decorView = activity.window.decorView as ViewGroup

        // Returns early when a hint is already attached, so overlapping requests never stack two
        // banners; the later title and description are then not applied.
        if (decorView.findViewById<ViewGroup>(R.id.permission_hint) != null) return

        Log.d("PermissionUtils", "showPermissionHint1111111")
        // Because a root is given, inflate attaches the layout to the decor view and returns the
        // decor view itself, so the lookups below search the whole window.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.permisiion_hint, decorView)

        val tvPermissionTitle: TextView = view.findViewById(R.id.tv_permission_title)
        val tvPermissionDesc: TextView = view.findViewById(R.id.tv_permission_desc)

        tvPermissionTitle.text = title
        tvPermissionDesc.text = desc
    }

    internal fun hidePermissionHint(activity: FragmentActivity) {
        val decorView = activity.window.decorView as ViewGroup

        // Does nothing when no hint is attached, for example when the flag had already suppressed
        // it.
        decorView.findViewById<ViewGroup>(R.id.permission_hint)?.let {
            decorView.removeView(it)
        }
    }
}
