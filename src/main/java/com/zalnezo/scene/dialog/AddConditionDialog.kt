/*
 * Builds a bottom-anchored pop-up that offers three kinds of condition to add. Tapping an item
 * passes a fixed string code ("1", "2" or "3") to the callback stored by setOnItemChooseCall, then
 * closes the dialog. The close icon only dismisses. setShowItem can hide the first and third
 * items; the middle item always stays visible.
 */
package com.zalnezo.scene.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.scene.databinding.DialogAddConditionBinding

class AddConditionDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * The binding must be declared above the init block because Kotlin runs initializers in
         * order, and initView reads it.
         */
        private val mBinding = DialogAddConditionBinding.inflate(LayoutInflater.from(activity))
        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(
                mBinding.root,
                DisplayUtil.dpToPx(16)
            )
            setGravity(Gravity.BOTTOM)
            // Converts 30 dp to pixels, so a density of 3 gives a 90 px gap above the screen's
            // bottom edge.
            setMarginBottom((30 * resources.displayMetrics.density).toInt())

            // Each handler reads mOnItemChooseCall when clicked, not when registered, so a
            // callback set after construction is still used. With no callback set, a tap just
            // dismisses.
            mBinding.llItemManualExecution.onClick {
                mOnItemChooseCall?.invoke("1")
                dismiss()
            }
            mBinding.llItemDeviceChange.onClick {
                mOnItemChooseCall?.invoke("2")
                dismiss()
            }
            mBinding.llItemTimeSelect.onClick {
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
        /**
         * Uses gone rather than invisible, so hidden rows take no space and the wrap-content
         * height shrinks.
         */
        fun setShowItem(showManualOperation: Boolean, showTime: Boolean): Builder {
            if (showManualOperation){
                mBinding.llItemManualExecution.visible()
            } else {
                mBinding.llItemManualExecution.gone()
            }
            if (showTime){
                mBinding.llItemTimeSelect.visible()
            } else {
                mBinding.llItemTimeSelect.gone()
            }
            return this
        }
    }
}
