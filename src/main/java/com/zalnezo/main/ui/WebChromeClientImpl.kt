package com.zalnezo.main.ui

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zalnezo.base.base.BaseDataBindActivity

/**
 * The device panel's chrome client; the page's own title bar is drawn by the panel. The panel
 * shows its loading dialog before it loads the page; the page's full progress ends it.
 */
class WebChromeClientImpl(private val activity: Activity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress >= 100) (activity as? BaseDataBindActivity<*>)?.dismissLoading()
    }
}
