/*
 * Opens a web page given by intent extras: start packs the link and title into the intent, and
 * onCreate reads them back, shows the title and loads the link in a WebView, while the title bar's
 * left view closes the screen.
 */
package com.zalnezo.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalnezo.base.base.BaseWebView
import com.zalnezo.base.ext.onClick
import com.zalnezo.common.view.TitleBar
import com.zalnezo.main.R

/**
 * An H5 page (agreements, articles) with its title in the title bar.
 */
class WebViewDetailActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewDetailActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs a new task, otherwise startActivity fails.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_detail)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        val webView = findViewById<BaseWebView>(R.id.web_view)
        titleBar.setMiddleText(intent.getStringExtra("title"))
        titleBar.leftLayoutView.onClick { onBackPressed() }
        webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView itself load each followed link instead of handing
            // it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
        }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
