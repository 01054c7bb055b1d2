/*
 * Builds a centered notice that cannot be dismissed by the user. Its close icon and confirm button
 * both report "1" to an optional callback and then dismiss. All setup runs in the init block,
 * after the binding property has been inflated.
 */
package com.zalnezo.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogDeviceOfflineHintBinding

class DeviceOfflineHintDialog {
    class Builder(activity: FragmentActivity,
                  private var mButtonClickListener: ((type: String) -> Unit)? = null
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogDeviceOfflineHintBinding.inflate(LayoutInflater.from(context))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Back press and outside touches are both blocked, so the two buttons are the only
            // ways to close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Sends the same code as the confirm button, so the callback cannot tell which one was
            // pressed.
            mBinding.ivItemClose.onClick {
                mButtonClickListener?.invoke("1")
                dismiss()
            }
            mBinding.tvYes.onClick {
                mButtonClickListener?.invoke("1")
                dismiss()
            }
        }

        override fun create(): BaseDialog {
            return super.create()
        }
    }
}
