/*
 * Builds a hint dialog with one content text and a confirm button on top of the base
 * dialog-fragment builder. The binding is inflated at construction and init attaches it with fixed
 * sizing. Each setter then writes into views already in place and returns the builder for
 * chaining.
 */
package com.zalnezo.common.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogHintContentOneBinding

class HintContentOneDialog {
    class Builder(activity: FragmentActivity, private var mButtonClickListener: (() -> Unit)? = null) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Initialized before the init block runs, so initView can attach its root.
         */
        private val mBinding: DialogHintContentOneBinding =
                DialogHintContentOneBinding.inflate(LayoutInflater.from(context))

        init {
            //默认为全屏的0.8
            initView()

        }


        /**
         * 内容文本
         */

        fun setContent(text: String?): Builder {
            mBinding.tvContent.setText(text)
            return this
        }

        fun setOkBtn(text: String?): Builder{
            mBinding.tvYes.text = text
            return this
        }

        //确认监听
        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            // The dialog is read when the click fires, not when the listener is set.
            mBinding.tvYes.onClick(0L) {
                onConfirm(dialog)
            }
            return this
        }


        private fun initView() {
            val binding = mBinding.root
            setContentView(binding)
            // Truncated to whole pixels: a 1080 px wide screen gives 864.
            setWidth((AppManager.getScreenWidthPx() * 0.8).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
        }
    }
}
