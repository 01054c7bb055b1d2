package com.zalnezo.main.ui

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the device panel's page links inside the panel's WebView.
 */
class WebViewClientImpl : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
