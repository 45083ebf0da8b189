/*
 * Loads the signed-in user's profile over the network and shows the image at its refereeUrl in the
 * cover view, then lets a long press save that image as a PNG. initView sets up the toolbar and
 * the long-press handler, then calls initData; retryData repeats the same fetch. Both the fetch
 * and the save run inside BaseActivity's request helper. saveBitmap writes the bitmap to a new
 * file in external storage and asks the media scanner to index it.
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivitySharePosterBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.showToast
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class SharePosterActivity : BaseActivity() {
    /**
     * The first access inflates the layout and also sets it as the content view, so the screen
     * gets its layout at the first use of binding in initView.
     */
    val binding by lazy { ActivitySharePosterBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Holds the last fetched profile and stays null until initData's request has completed.
     */
    var user: UserBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        initData()
        // Long press saves the poster image to storage
        binding.ivCover.setOnLongClickListener {
            binding.ivCover.drawable?.let {
                request({
                    saveBitmap((it as BitmapDrawable).bitmap)
                    showToast(this, getString(R.string.save_success))
                })
            }
            // Returning false reports the long press as not consumed.
            false
        }
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        request({
            val user = UserHelper.getAuthUser()
            // The signed-in user's id and token are sent with the call, and the unwrapped profile
            // data becomes resp.
            val resp = httpApi.getUserInfo(user.userId, user.token).apiData()
            this.user = resp
            Glide.with(this)
                .load(resp.refereeUrl)
                .into(binding.ivCover)
        })
    }

    suspend fun saveBitmap(bitmap: Bitmap) {
        val file =
            File(Environment.getExternalStorageDirectory(), "share_${System.currentTimeMillis()}.png")
        val bos = BufferedOutputStream(FileOutputStream(file))
        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
        } finally {
            // Closing in finally releases the file handle even when compress or flush throws.
            bos.close()
        }
        // Let the media scanner pick up the new file
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))

    }
}
