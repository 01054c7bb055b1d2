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
import com.zalnezo.common.databinding.DialogMessageBinding

class MessageDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Must stay above init, which adds this root as the content view.
         */
        private val mBinding: DialogMessageBinding =
                DialogMessageBinding.inflate(LayoutInflater.from(activity))


        init {

            setContentView(mBinding.root)

            // The width is 80% of the screen; on a 1080px screen that is 864px.
            setWidth((AppManager.getScreenWidthPx() * 0.8).toInt())

            setAnimStyle(android.R.style.Animation_Toast)

            setGravity(Gravity.CENTER)
        }

        /**
         * 标题文本
         */
        fun setTitle(text: String?): Builder {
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
        fun setCancel(text: String?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // An empty string hides the cancel button and the line between the buttons, leaving
            // only confirm.
            val visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.tvDialogMessageCancel.visibility = visibility
            mBinding.vDialogMessageLine.visibility = visibility
            return this
        }

        /**
         * 确定按钮文本
         */
        fun setConfirm(text: String?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(color: Int): Builder {
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        //确认监听
        fun setonConfirmListener(onConfirm: (Dialog?) -> Unit): Builder {
            // The dialog is read at tap time, so it refers to the dialog actually showing.
            mBinding.tvDialogMessageConfirm.onClick(0L) {
                onConfirm(dialog)
            }
            return this
        }

        //取消监听
        fun setonCancelListener(onCancel: (Dialog?) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick(0L) {
                onCancel(dialog)
            }
            return this
        }

        /**
         * The title is checked once, at create, so setTitle can be called in any order before it.
         */
        override fun create(): BaseDialog {
            // 标题为空时隐藏
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }

    }


}
