/*
 * Builds a room-name input dialog 90 percent of the screen wide whose title depends on the
 * constructor flag. Confirm trims the typed text and rejects empty input with a toast. Otherwise
 * it hands the name to the callback registered through setOnRoomnameCall and dismisses. Cancel and
 * outside touches close the dialog without calling back.
 */
package com.zalnezo.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.databinding.DialogEditRoomNameBinding

class EditRoomNameDialog {
    class Builder(activity: FragmentActivity, isType: Boolean? = false) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * This is read at click time, so setOnRoomnameCall can be called any time before the user
         * confirms; if it is never set, confirm just dismisses.
         */
        private var mOnRoomnameCall: ((content: String) -> Unit)? = null

        private val mBinding = DialogEditRoomNameBinding.inflate(LayoutInflater.from(activity))

        init {
            initView(isType)
        }

        private fun initView(type: Boolean?) {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
            // Only false picks the first title; true and null both fall to the else branch.
            if (type == false) {
                mBinding.tvTitle.text = "请输入新房间名称"
            } else {
                mBinding.tvTitle.text = "房间名称"
            }
            mBinding.tvYes.onClick {
                // Trimming first turns whitespace-only input, such as three spaces, into an empty
                // string, which is then rejected.
                val content = mBinding.etRoomname.text?.trim()?.toString()
                // On empty input the dialog stays open after the toast, so the callback never
                // receives an empty name.
                if (content.isNullOrEmpty()) {
                    Toaster.show("请输入房间名称！")
                    return@onClick
                }
                mOnRoomnameCall?.invoke(content)
                dismiss()
            }
            mBinding.tvNo.onClick {
                dismiss()
            }
        }

        fun setOnRoomnameCall(onOnRoomnameCall: (String) -> Unit): Builder {
            mOnRoomnameCall = onOnRoomnameCall
            return this
        }

    }
}
