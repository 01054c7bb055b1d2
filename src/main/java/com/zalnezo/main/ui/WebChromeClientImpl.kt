package com.zalnezo.main.ui

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * The device panel's chrome client; the page's own title bar is drawn by the panel.
 */
class WebChromeClientImpl(private val activity: Activity) : WebChromeClient()
