/*
 * Builds a bottom-anchored pop-up listing three kinds of action to add. Each row passes a fixed
 * string code ("1", "2" or "3") to the callback set by setOnItemChooseCall and then dismisses. The
 * close icon only dismisses. Layout and handlers are wired in init, so the dialog is ready to show
 * as soon as it is constructed.
 */
package com.zalnezo.scene.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.scene.databinding.DialogAddExecutionBinding

class AddExecutionDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Declared before init so the binding exists when initView runs.
         */
        private val mBinding = DialogAddExecutionBinding.inflate(LayoutInflater.from(activity))
        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width is 90% of the screen width, for example 972 px on a 1080 px screen.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(
                mBinding.root,
                DisplayUtil.dpToPx(16)
            )
            setGravity(Gravity.BOTTOM)
            // 30 dp scaled by screen density, for example 90 px at density 3.
            setMarginBottom((30 * resources.displayMetrics.density).toInt())

            // If no callback has been set, the tap only dismisses.
            mBinding.llItemDeviceSelect.onClick {
                mOnItemChooseCall?.invoke("1")
                dismiss()
            }
            mBinding.llItemSceneSelection.onClick {
                mOnItemChooseCall?.invoke("2")
                dismiss()
            }
            mBinding.llItemDelay.onClick {
                mOnItemChooseCall?.invoke("3")
                dismiss()
            }
            mBinding.ivItemClose.onClick {
                dismiss()
            }
        }
        private var mOnItemChooseCall: ((String) -> Unit)? = null
        fun setOnItemChooseCall(onItemChooseCall: (String) -> Unit): Builder {
            this.mOnItemChooseCall = onItemChooseCall
            return this
        }
    }
}
