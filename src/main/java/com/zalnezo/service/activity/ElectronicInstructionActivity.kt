/*
 * Shows an instruction manual through a web viewer page: start puts the viewer link, title and
 * manual link into the intent, initView combines them into one URL and loads it with JavaScript
 * on, and a back press steps back through the page history before closing the screen.
 */
package com.zalnezo.service.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnezo.base.base.BaseDataBindActivity
import com.zalnezo.service.databinding.ActivityElectronicInstructionBinding

/**
 * 电子说明书: opens the H5 PDF viewer page [url] in a web view, handing it the manual's PDF
 * address as the query parameter "url"; the title bar shows the product name.
 */
class ElectronicInstructionActivity : BaseDataBindActivity<ActivityElectronicInstructionBinding>() {

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity.
         */
        fun start(context: Context, url: String, title: String, instructionsUrl: String) {
            val intent = Intent(context, ElectronicInstructionActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("instructionsUrl", instructionsUrl)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setMiddleText(intent.getStringExtra("title") ?: "")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
        }
        // appendQueryParameter percent-encodes the value, so a manual link like a/b.pdf arrives as
        // url=a%2Fb.pdf; a viewer link that already has a query gets it after an &.
        val pageUrl = Uri.parse(intent.getStringExtra("url") ?: "").buildUpon()
            .appendQueryParameter("url", intent.getStringExtra("instructionsUrl") ?: "")
            .build().toString()
        mBinding.webView.loadUrl(pageUrl)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
