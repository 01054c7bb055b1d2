/*
 * A loading dialog that an outside touch cannot close; calling show(message) on a dialog that is
 * already showing only replaces its text.
 */
package com.zalnezo.base.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zalnezo.base.R
import com.zalnezo.base.databinding.DialogLoadingBinding

/**
 * The loading dialog that the base screens show between showLoading and dismissLoading.
 */
internal class LoadingDialog(context: Context) : Dialog(context, R.style.BaseDialogStyle) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun show(message: String?) {
        // A null message shows empty text.
        binding.tvMsg.text = message ?: ""
        if (!isShowing) show()
    }
}
