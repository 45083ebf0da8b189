/*
 * Collects one short line of text and hands it back to the caller. setViewData fills the title,
 * initial text, hint and tips from the extras jumpText supplies. The toolbar's confirm button
 * checks the length, then returns the text under "msg" with RESULT_OK. Leaving through the
 * navigation icon sets no result, so the caller receives RESULT_CANCELED.
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.core.content.ContextCompat
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.R
import com.meldarel.jilian.databinding.ActivityTextBinding
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.showToast

/**
 * Text input screen; returns the entered text as the "msg" extra.
 */
class TextActivity : BaseActivity() {
    lateinit var binding: ActivityTextBinding
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.tvRight.text = "确定"
        binding.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Filters run in array order: NameFilter first, then the 30-character cap.
        binding.etContent.filters = arrayOf(NameFilter(), InputFilter.LengthFilter(30))
        binding.toolbar.tvRight.setOnClickListener {
            val msg = binding.etContent.text.toString()
            // Empty input is ignored without a message, and a single character shows the hint
            // toast. Only 2 to 30 characters get through, so "a" is rejected and "ab" is returned.
            if (msg.isEmpty()) {
                return@setOnClickListener
            } else if (msg.length < 2) {
                showToast(this, "限2~30个中文、英文或数字")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("msg", msg)
            setResult(RESULT_OK, intent)
            finish()
        }
        // This runs after the filters are installed, so initial content set through setText passes
        // through them and is cut to 30 characters.
        setViewData()

    }

    private fun setViewData() {
        // Every extra is optional, and a missing one leaves the layout's default in place.
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        val hint = intent.getStringExtra("hint")
        val tips = intent.getStringExtra("tips")
        title?.let { binding.toolbar.setTitle(it) }
        content?.let { binding.etContent.setText(it) }
        hint?.let { binding.etContent.hint = it }
        tips?.let { binding.tvTips.text = it }
    }
}
