/*
 * Scans a QR code with the camera and shows the decoded text in a dialog. initView builds a
 * CaptureHelper that drives the preview surface, viewfinder and flash view. The resume, pause and
 * destroy callbacks forward to this helper, so it must exist before they run. Confirming the
 * result closes the screen, and cancelling resumes scanning.
 */
package com.meldarel.jilian.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.MotionEvent
import com.king.zxing.CaptureHelper
import com.king.zxing.DecodeFormatManager
import com.king.zxing.OnCaptureCallback
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityCaptureBinding
import com.zendavia.base.ex.showLight

class CaptureActivity:BaseActivity(),OnCaptureCallback{


    lateinit var binding:ActivityCaptureBinding
    /**
     * Set in initView; the lifecycle overrides below touch it unconditionally.
     */
    lateinit  var mCaptureHelper: CaptureHelper
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            showLight(toolbar.vStatus)
            mCaptureHelper=CaptureHelper(this@CaptureActivity,surfaceView,viewfinderView,ivFlash)
            mCaptureHelper.apply {
                setOnCaptureCallback(this@CaptureActivity)
                onCreate()
                // Vibrates on a hit and stops after a single result instead of scanning
                // continuously.
                vibrate(true)
                    .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)//只识别二维码
                    .continuousScan(false)
            }

        }


    }



    override fun onResume() {
        super.onResume()
        mCaptureHelper.onResume()
    }




    override fun onTouchEvent(event: MotionEvent): Boolean {
        return  super.onTouchEvent(event)
    }


    override fun onPause() {
        super.onPause()
        mCaptureHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper.onDestroy()
    }


    override fun onResultCallback(result: String?): Boolean {
        AlertDialog.Builder(this)
            .setTitle("二维码")
            .setMessage(result)
            .setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
                // Continuous scanning is off, so decoding stays stopped after a result until it is
                // restarted here.
                mCaptureHelper.restartPreviewAndDecode();
            }
            .show();

        // Returning true marks the result as handled by this dialog.
        return true
    }
}
