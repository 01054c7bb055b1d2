/*
 * Builds a centered version-update prompt whose two buttons report a string code to an optional
 * callback. Upgrade sends "1" and leaves the dialog open, while quit sends "2" and then dismisses.
 * The binding is inflated in a property initializer, the init block sets up layout and handlers,
 * and setContent fills in the message before create builds the dialog.
 */
package com.zalnezo.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogAppVersionUpdateBinding

/**
 * banBen 判断版本需要更新
 */
class AppVersionUpdateDialog {
    class Builder(activity: FragmentActivity,
                  isNoCancel: Boolean?,
                  private var mButtonClickListener: ((type: String) -> Unit)? = null
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Declared before the init block so it is already inflated when initView runs, because
         * Kotlin runs initializers in declaration order.
         */
        private val mBinding = DialogAppVersionUpdateBinding.inflate(LayoutInflater.from(context))

        init {
            initView(isNoCancel)
        }

        private fun initView(isNoCancel: Boolean?) {
            setContentView(mBinding.root)
            // Takes 80 percent of the screen width in pixels and truncates it, so 1080 gives 864.
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // Only an explicit true locks the dialog; null or false leaves the base builder's
            // cancel settings as they are.
            if (isNoCancel == true) {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            mBinding.tvItemUpgrade.onClick {
                mButtonClickListener?.invoke("1")
            }
            mBinding.tvItemQuit.onClick {
                mButtonClickListener?.invoke("2")
                dismiss()
            }
        }

        fun setContent(text: String?): Builder {
            mBinding.tvHintContent.text = text
            return this
        }


        override fun create(): BaseDialog {
            return super.create()
        }
    }
}
