/*
 * Builds a message dialog with a title, a message, and cancel and confirm buttons on top of the
 * base dialog-fragment builder. Init attaches the inflated layout centered at 90% of the screen
 * width, and each setter fills one view and returns the builder. create() decides title visibility
 * just before the base dialog is built, so the title must be set before calling it.
 */
package com.zalnezo.common.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogMessagePlushBinding

class MessagePlushDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated from the activity without a parent, and declared before init so the root exists
         * when it is attached.
         */
        private val mBinding: DialogMessagePlushBinding =
                DialogMessagePlushBinding.inflate(LayoutInflater.from(activity))


        init {

            setContentView(mBinding.root)

            // Truncated to whole pixels: a 1080 px wide screen gives 972.
            setWidth((AppManager.getScreenWidthPx() * 0.9).toInt())

            setAnimStyle(android.R.style.Animation_Toast)

            setGravity(Gravity.CENTER)
        }

        /**
         * 标题文本
         */
        fun setTitle(text: String): Builder {
            mBinding.tvDialogMessageTitle.text = text
            return this
        }

        /**
         * 消息文本
         */
        fun setMessage(text: String?): Builder {
            mBinding.tvDialogMessageMessage.text = text
            return this
        }

        /**
         * 取消按钮文本
         */
        fun setCancel(text: String): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // An empty string hides the cancel button so only confirm remains, and any later
            // non-empty text shows it again.
            mBinding.tvDialogMessageCancel.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            return this
        }

        /**
         * 确定按钮文本
         */
        fun setConfirm(text: String?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(color :Int) :Builder{
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        fun setCancelTextColor(color :Int) :Builder{
            mBinding.tvDialogMessageCancel.setTextColor(color)
            return this
        }


        //确认监听
        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            // The dialog is read when the click fires, so the callback gets the one the base
            // builder holds at that moment.
            mBinding.tvDialogMessageConfirm.onClick(0L) {
                onConfirm(dialog)
            }
            return this
        }

        //取消监听
        fun setonCancelListener(onCancel: (Dialog) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick(0L) {
                onCancel(dialog)
            }
            return this
        }

        override fun create(): BaseDialog {
            // 标题为空时隐藏
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }

    }


}
