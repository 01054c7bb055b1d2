/*
 * Builds a generic prompt with message text and two buttons whose labels can be changed, 80
 * percent of the screen wide. initView only sets layout, so the buttons get click handlers solely
 * from setonConfirmListener and setonCancelListener. Neither handler dismisses on its own: each
 * callback receives the dialog and must close it.
 */
package com.zalnezo.common.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogHintContentBinding

class HintContentDialog {
    class Builder(activity: FragmentActivity,
                  private var mButtonClickListener: (() -> Unit)? = null
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogHintContentBinding.inflate(LayoutInflater.from(context))

        init {
            initView()
        }

        /**
         * Replaces the message text from the layout; these chained setters can run in any order
         * before the dialog is shown.
         */
        fun setContent(text: String): Builder {
            mBinding.tvContent.text = text
            return this
        }

        fun setLeftBtn(text: String): Builder {
            mBinding.tvNo.text = text
            return this
        }

        fun setRightBtn(text: String): Builder {
            mBinding.tvYes.text = text
            return this
        }

        /**
         * Passes the builder's dialog at click time, so the caller decides whether to dismiss it
         * or keep it open.
         */
        fun setonConfirmListener(onConfirm: (dialog: Dialog) -> Unit): Builder {
            mBinding.tvYes.onClick {
                onConfirm(dialog)
            }
            return this
        }

        fun setonCancelListener(onCancel: (dialog: Dialog) -> Unit): Builder {
            mBinding.tvNo.onClick {
                onCancel(dialog)
            }
            return this
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            // Touching outside closes the dialog without calling either listener.
            setCanceledOnTouchOutside(true)
        }
    }
}
