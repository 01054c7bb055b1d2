/*
 * Builds a confirmation dialog, 80% of screen width, that asks whether to delete the given number
 * of devices. The delete button runs the optional listener and then dismisses, while cancel and
 * outside taps only dismiss.
 */
package com.zalnezo.main.dialog

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.main.databinding.DialogDeleteDeviceBinding

class DeleteDeviceDialog {
    class Builder(
        activity: FragmentActivity,
        deviceNumber: String,
        private var mButtonClickListener: (() -> Unit)? = null
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Property initializers and init blocks run in declaration order, so the binding exists
         * before initView uses it.
         */
        private val mBinding = DialogDeleteDeviceBinding.inflate(LayoutInflater.from(context))

        init {
            initView(deviceNumber)
        }

        private fun initView(deviceNumber: String) {
            setContentView(mBinding.root)
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
            mBinding.tvDeleteDeviceContent.text = "确定删除选中的${deviceNumber}个设备？"

            mBinding.tvItemDelete.onClick {
                // The listener runs before dismiss. When it is null, the button just closes the
                // dialog.
                mButtonClickListener?.invoke()
                dismiss()
            }

            mBinding.tvItemCancel.onClick {
                dismiss()
            }
        }
    }
}
