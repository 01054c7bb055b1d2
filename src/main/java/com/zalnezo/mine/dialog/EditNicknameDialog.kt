/*
 * Builds a centered-width dialog for entering a nickname. Confirming trims the input, shows a
 * toast and stays open when nothing is left, and otherwise hands the trimmed text to the callback
 * and dismisses. Cancel and touches outside only dismiss.
 */
package com.zalnezo.mine.dialog

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.mine.databinding.DialogEditNicknameBinding

class EditNicknameDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Placed before init so the binding exists when initView runs.
         */
        private val mBinding: DialogEditNicknameBinding =
            DialogEditNicknameBinding.inflate(LayoutInflater.from(activity))

        private var mOnNicknameCall: ((String) -> Unit)? = null

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setHeight(-2)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)

            mBinding.tvYes.onClick {
                // Trimming turns " Tom " into "Tom", and input made only of spaces becomes empty
                // and is rejected below.
                val nickname = mBinding.etNickname.text?.trim()?.toString()
                if (nickname.isNullOrEmpty()) {
                    Toaster.show("请输入昵称！")
                    // The dialog stays open so the user can correct the input.
                    return@onClick
                }
                // The isNullOrEmpty check lets nickname be used as a non-null String here.
                mOnNicknameCall?.invoke(nickname)
                dismiss()
            }
            mBinding.tvNo.onClick {
                dismiss()
            }
        }

        /**
         * Replaces any earlier callback and returns this for chaining.
         */
        fun setOnNicknameCall(onOnNicknameCall: ((String) -> Unit)): Builder {
            mOnNicknameCall = onOnNicknameCall
            return this
        }
    }
}
