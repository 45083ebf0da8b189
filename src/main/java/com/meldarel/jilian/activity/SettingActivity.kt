/*
 * Shows and edits the signed-in user's profile settings: avatar, nickname, account actions and
 * agreement links. On start it loads the user from the server and fills the views. Avatar changes
 * go from a bottom sheet, through a permission check and a camera or album pick, to an upload and
 * then a profile update. A nickname edit comes back through onActivityResult and uses the same
 * profile update. Each update refreshes the views, the stored user and other listeners through an
 * EventBus event.
 */
package com.meldarel.jilian.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.MainActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivitySettingBinding
import com.meldarel.jilian.event.UpdateUserEvent
import com.meldarel.jilian.jumpMain
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.jumpPrivateAgreement
import com.meldarel.jilian.utils.jumpUserAgreement
import com.meldarel.youxuan.model.api.UserException
import com.meldarel.youxuan.utils.image.pickAvatarSingle
import com.meldarel.youxuan.utils.image.takePhoto
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus

//设置页面
class SettingActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivitySettingBinding
    var userBean: UserBean? = null
    /**
     * Request code for the nickname editor; onActivityResult matches it to know the result carries
     * a new name.
     */
    val UPDATE_NAME_CODE = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.llName.setOnClickListener(this)
        binding.btLogout.setOnClickListener(this)
        binding.llAccountAndSecurity.setOnClickListener(this)
        binding.llAvatar.setOnClickListener(this)
        binding.llUserAgreement.setOnClickListener(this)
        binding.llPrivateAgreement.setOnClickListener(this)
        binding.btCancel.setOnClickListener(this)
        initData()
    }

    /**
     * Loads fresh profile data with the stored user's id and token instead of showing only the
     * cached copy; the second lambda passed to request is empty.
     */
    private fun initData() {
        request({
            val user = UserHelper.getAuthUser()
            val user1 =
                getHttpApi(this@SettingActivity).getUserInfo(user.userId, user.token).apiData()
            setData(user1)
        }, {
        })
    }

    private fun setData(user: UserBean) {
        // A null headImage leaves whatever image the avatar view already shows.
        user.headImage?.let {
            Glide.with(this).load(it).into(binding.ivAvatar)
        }
        binding.tvName.text = user.nickName
        binding.tvUserId.text = user.userId.toString()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the text editor with the current name as its starting value; the edited text
            // comes back under the "msg" extra with UPDATE_NAME_CODE.
            R.id.ll_name -> jumpText(
                this, "更改姓名",
                binding.tvName.text.toString(),
                "为了方便交易，建议使用真实姓名",
                "限2~30个中文、英文或数字",
                UPDATE_NAME_CODE
            )

            R.id.bt_logout -> {
                // The stored user is cleared before the jump, so the main screen opens with no
                // signed-in user.
                UserHelper.clearUser()
                jumpMain(this)
            }

            R.id.ll_account_and_security -> jumpAccountAndSecurity(this)
            R.id.ll_avatar -> showPhoto()
            R.id.ll_user_agreement -> jumpUserAgreement(this)
            R.id.ll_private_agreement -> jumpPrivateAgreement(this)
            // Cancelling the account only happens after the positive button of this confirmation
            // dialog.
            R.id.bt_cancel -> AlertDialog.Builder(this).setTitle(R.string.hint)
                .setMessage(R.string.whether_cancel_account).setPositiveButton("注销") { dialog, _ ->
                    cancellation()
                    dialog.dismiss()
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }
    }

    //注销账户
    private fun cancellation() {
        request({
            val user = UserHelper.getAuthUser()
            val bean = getHttpApi(this@SettingActivity).cancellation(user.userId, user.token)
            showToast(this, bean.msg)
            // A statusCode of 1 is taken as success; on any other code only the server message
            // toast is shown and the user stays signed in.
            if (bean.statusCode == 1) {
                //清除用户信息
                UserHelper.clearUser()
                //回到首页并打开登录页面
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK replaces the whole task, so this screen and everything
                // under it are removed.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                val intent2 = Intent(this, LoginActivity::class.java)
                // In startActivities the last intent ends up on top, so the login screen shows
                // over a fresh main screen.
                startActivities(arrayOf(intent, intent2))
            }
        })
    }

    private fun showPhoto() {
        val dialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.item_photo, null)
        view.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            // The sheet is closed before asking for permission so the permission prompt and camera
            // do not open behind it.
            dialog.dismiss()
            PermissionUtils.requestAvatarPermission(this) {
                if (!it) {
                    showToast(this, "无法获取权限")
                    return@requestAvatarPermission
                }
                takePhoto(this, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        if (items != null) {
                            // Only the first picked image is used as the avatar.
                            val item = items[0]
                            logd(TAG, "image==${item.path}" + "mimType==${item.mimeType}")
                            uploadImage(item)
                        }
                    }

                    override fun onPickFailed(error: PickerError?) {}
                }, true)
            }
        }
        view.findViewById<TextView>(R.id.tv_mine_photo_album).setOnClickListener {
            dialog.dismiss()
            // The 1 is passed through to the storage permission helper as given.
            PermissionUtils.requestStoragePermission(this, 1) {
                when {
                    it -> openPhotoAlbum()
                    else -> showToast(this, "无法获取权限")
                }
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    //打开相册选择一张图片
    private fun openPhotoAlbum() {
        pickAvatarSingle(this, object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                if (items != null) {
                    // The log shows cropUrl because album picks are expected to go through
                    // cropping before upload.
                    val item = items[0]
                    logd(TAG, "image==${item.cropUrl}" + "mimType==${item.mimeType}")
                    uploadImage(item)
                }
            }

            override fun onPickFailed(error: PickerError?) {
            }
        })
    }

    private fun uploadImage(item: ImageItem) {
        request({
            // Prefers the cropped file; if the picker gave no crop, the original path is uploaded.
            val path = item.cropUrl ?: item.path
            val result = UploadHelper.upload(path, item.mimeType)
            // Only the object key from the upload is sent to the profile API, not a full address.
            val key = result.putObjectRequest.objectKey

            updateUserInfo(headImage = key)
        }, {

        })
    }

    /**
     * Each argument defaults to null, so callers name just the field they change, e.g.
     * updateUserInfo(nickName = "abc") sends null for headImage, birthday and sex.
     */
    fun updateUserInfo(
        headImage: String? = null,
        birthday: String? = null,
        nickName: String? = null,
        sex: Int? = null,
    ) {
        request({
            // Uses the cached user, which may be null; without one the request throws
            // UserException instead of calling the server.
            UserHelper.getUser()?.let { user ->
                val apiData = getHttpApi(this@SettingActivity).updateUserInfo(
                    user.userId, user.token,
                    null,
                    headImage,
                    birthday,
                    nickName,
                    null,
                    sex,
                ).apiData()
                // The server's returned user, not the local arguments, drives the views, the cache
                // and the event, so all three show the same data.
                setData(apiData)
                userBean = apiData
                UserHelper.updateUser(apiData)
                // Other screens subscribed to UpdateUserEvent get the new profile without
                // reloading it.
                EventBus.getDefault().post(UpdateUserEvent(apiData))
            } ?: throw UserException()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed editor results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A missing "msg" extra returns early, so no update is sent with a null name.
                UPDATE_NAME_CODE -> updateUserInfo(nickName = data?.getStringExtra("msg") ?: return)
            }

        }
    }
}
