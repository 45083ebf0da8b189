/*
 * Opens a WebView on the "url" extra, with the "title" extra in the toolbar; jumpWebActivity
 * builds that intent, and either extra becomes an empty string when missing. A progress bar
 * follows page loading.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityWebBinding
import com.zendavia.base.ex.showDark

/**
 * Shows the page at the "url" extra under the "title" extra: the agreements and rule pages.
 */
class WebActivity : BaseActivity() {

    val binding by inflate<ActivityWebBinding>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showDark(binding.toolbar.vStatus)
        binding.toolbar.setTitle(intent.getStringExtra("title").orEmpty())
        // With a WebViewClient set, links load inside this WebView instead of going to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // For example, progress 40 keeps the bar visible, and 100 hides it.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}

/**
 * Both extras are put under the same keys that initView reads.
 */
fun jumpWebActivity(context: Context, title: String, url: String) {
    context.startActivity(Intent(context, WebActivity::class.java).apply {
        putExtra("title", title)
        putExtra("url", url)
    })
}
