/*
 * Shows the signed-in user's referral figures and lets them save a share image to external
 * storage. initView wires the toolbar and click handlers, then calls initData, which fetches the
 * profile and recommend figures through request and fills the text views; retryData repeats that
 * fetch. The invite button asks for storage permission and then opens ShareDialog. Picking an item
 * downloads the image at the user's refereeUrl with OkHttp, or refetches data if no profile is
 * loaded yet. The download streams the body into a timestamped PNG, asks the media scanner to
 * index it, and hides the progress dialog on the main thread.
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.RecommendBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityFenXiangBinding
import com.meldarel.jilian.dialog.OnShareListener
import com.meldarel.jilian.dialog.ShareDialog
import com.meldarel.jilian.utils.PermissionUtils
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.youxuan.model.api.BaseHttpModel
import com.meldarel.youxuan.model.api.RetrofitClient
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.addSBPrice
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FenXiangActivity : BaseActivity(), View.OnClickListener {
    /**
     * The first read of binding also sets it as the content view, so the layout appears only once
     * binding is accessed.
     */
    val binding by lazy {
        ActivityFenXiangBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    /**
     * Holds the profile from initData; it stays null until that fetch assigns it, and the share
     * click checks this before downloading.
     */
    var user: UserBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener { finish() }
        initData()
        binding.tvOrderDetails.setOnClickListener { jumpOrderDetails(this) }
        binding.tvTeamMember.setOnClickListener(this)
        binding.btInvitationFriend.setOnClickListener(this)
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        request {
            // Both requests use the same userId and token, and the profile is assigned before the
            // recommend request is made.
            UserHelper.getAuthUser().apply {
                user = httpApi.getUserInfo(userId, token)
                    .apiData()
                val recommendBean = httpApi.recommend(userId, token)
                    .apiData()
                setData(recommendBean)
            }
        }
    }

    private fun setData(bean: RecommendBean) {
        binding.tvFirstRecommend.text = bean.firstRecommend.toString()
        binding.tvSecondRecommend.text = bean.secondRecommend.toString()
        binding.tvNumber.text = bean.num.toString()

        binding.tvPrice.text = bean.amount.addSBPrice(0.4f)
        binding.tvRecommendPrice.text = bean.recommendAmount.addSBPrice(0.4f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_team_member -> jumpMyTeam(this)
            R.id.bt_invitation_friend -> {
                PermissionUtils.requestStoragePermission(this) {
                    if (it) {
                        val dialog = ShareDialog()
                        dialog.setOnShareListener(object : OnShareListener {
                            override fun onItemClick(position: Int, view: View) {
                                // Every dialog item does the same thing, since position and view
                                // are ignored. Without a profile, data is reloaded instead, so the
                                // user has to tap again.
                                if (user != null) {
                                    downLoadImage(user!!)
                                } else {
                                    initData()
                                }
                                dialog.dismiss()
                            }
                        })
                        dialog.show(supportFragmentManager, "share")
                    } else {
                        showToast(this, "无法获取权限")
                    }
                }
            }
        }
    }

    fun downLoadImage(user: UserBean) {
        // The dialog is hidden on a failed download, on request's error path, or after the file is
        // saved.
        showProgressDialog()
        request({
            RetrofitClient.okHttpClient.newCall(Request.Builder().url(user.refereeUrl!!).build())
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            e.message?.apply {
                                showToast(this@FenXiangActivity, this)
                            }
                            hideProgressDialog()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response and its body stream after the copy or the error.
                        response.use {
                            try {
                                // A non-success status becomes an IOException so it follows the
                                // same path as a network failure.
                                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                                saveImageToGallery(it.body!!.byteStream())
                            } catch (e: Exception) {
                                // Reusing onFailure shows the message and hides the dialog on the
                                // UI thread; other exceptions are wrapped to fit its IOException
                                // parameter.
                                onFailure(call, e as? IOException ?: IOException(e.message, e))
                            }
                        }
                    }
                })
        }, error = {
            hideProgressDialog()
        })
    }

    private fun saveImageToGallery(byteStream: InputStream) {
        val rootPath = Environment.getExternalStorageDirectory().absolutePath
        // The millisecond timestamp gives each save a different name.
        val fileName = "share_" + System.currentTimeMillis() + ".png"
        val file = File(rootPath, fileName)
        logd(TAG, "fileName==${file.absolutePath}")
        FileOutputStream(file).use { fileOutputStream ->
            val buffer = ByteArray(1024);
            // Copies in 1024-byte chunks until read returns -1 at end of stream; the last chunk
            // may be shorter, so only length bytes are written.
            while (true) {
                val length = byteStream.read(buffer);
                if (length == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, length);
            }
        }

        val uri = Uri.fromFile(file);
        // Sending the file URI asks the media scanner to index the new image so gallery apps can
        // list it.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        // This runs on the OkHttp callback thread, so the UI updates are posted to the main
        // thread.
        runOnUiThread {
            hideProgressDialog()
            showToast(this, getString(R.string.save_success))
        }
    }
}
