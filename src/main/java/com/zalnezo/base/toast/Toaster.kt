/*
 * Shows short toasts in the tips layout. A call from any other thread is posted to the main looper
 * and run again there. The context comes from ArrowAppHelper, so ArrowAppHelper.init must run
 * first.
 */
package com.zalnezo.base.toast

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import com.zalnezo.base.databinding.WidgetTipsToastBinding
import com.zalnezo.base.helper.ArrowAppHelper

/**
 * Short toasts in the app's tips style, from any thread; empty texts are not shown.
 */
object Toaster {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) {
        // Null or empty text is dropped before any thread hop.
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        val context = ArrowAppHelper.getApplication()
        @Suppress("DEPRECATION")
        Toast.makeText(context, text, Toast.LENGTH_SHORT).apply {
            // The toast's default view is replaced with the inflated tips layout, which carries
            // the text.
            view = WidgetTipsToastBinding.inflate(LayoutInflater.from(context)).also { it.tipToastTxt.text = text }.root
        }.show()
    }

    @JvmStatic
    fun show(@StringRes id: Int) {
        show(ArrowAppHelper.getApplication().getString(id))
    }
}
