/*
 * Builds a dialog that asks for a device name. The builder inflates its layout, sizes it to 90% of
 * screen width and, on confirm, passes the trimmed text to the callback set through
 * setOnNicknameCall before dismissing. Cancel or a touch outside closes it without calling back.
 */
package com.zalnezo.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.main.databinding.DialogEditDeviceNameBinding

class EditDeviceNameDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated lazily on first access, which happens in initView during construction.
         */
        private val mBinding by lazy { DialogEditDeviceNameBinding.inflate(LayoutInflater.from(activity)) }


        private var mOnDevicenameCall: ((String) -> Unit)? = null

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)

            mBinding.tvYes.onClick {
                // Trimming first means input of only spaces counts as empty and keeps the dialog
                // open with a toast.
                val devicename = mBinding.etDevicename.text?.trim()?.toString()
                if (devicename.isNullOrEmpty()) {
                    Toaster.show("请输入设备名称！")
                    return@onClick
                }
                // The callback is optional; with none registered, confirm only dismisses.
                mOnDevicenameCall?.invoke(devicename)
                dismiss()
            }
            mBinding.tvNo.onClick {
                dismiss()
            }
        }

        fun setOnNicknameCall(onOnDevicenameCall: (String) -> Unit): Builder {
            mOnDevicenameCall = onOnDevicenameCall
            return this
        }
    }
}
