/*
 * Shows a bottom-anchored dialog with a minute wheel and a second wheel, each running 0–59, and
 * reports the chosen delay as a total count of seconds in string form. setEditData splits an
 * existing seconds string back into the two wheels. The wheel listeners update the shared minute
 * and second fields, and the OK handler combines them. It refuses a zero total with a toast and
 * keeps the dialog open, so the callback registered through setOnItemChooseCall only ever receives
 * nonzero totals.
 */
package com.zalnezo.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.databinding.DialogTimeMsSelectionBinding
import com.zalnezo.common.wheelview.adapter.NumericWheelAdapter

class TimeSelectionMSDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding = DialogTimeMsSelectionBinding.inflate(LayoutInflater.from(activity))
        /**
         * Both start at 0, so without a preset or scrolling, the OK button runs into the zero
         * check.
         */
        private var minute = 0
        private var second: Int = 0

        private var mOnItemChooseCall: ((String) -> Unit)? = null

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            // Converts 30 dp to pixels through the screen density; for example, a density of 2.0
            // gives a 60 px bottom margin.
            val offsetCompensation = 30 * resources.displayMetrics.density
            setMarginBottom(offsetCompensation.toInt())

            mBinding.wvMinute.apply {
                setCyclic(false)
                setItemsVisibleCount(5)
                isCenterLabel(false)
                setLineSpacingMultiplier(2f)
                setLabel("分")
            }
            mBinding.wvSecond.apply {
                setCyclic(false)
                setItemsVisibleCount(5)
                isCenterLabel(false)
                setLineSpacingMultiplier(2f)
                setLabel("秒")
            }

            // Both adapters start at 0, so a row's index and its value coincide, which setEditData
            // relies on.
            val mingNumericWheelAdapter = NumericWheelAdapter(0, 59)
            mBinding.wvMinute.adapter = mingNumericWheelAdapter

            val secNumericWheelAdapter = NumericWheelAdapter(0, 59)
            mBinding.wvSecond.adapter = secNumericWheelAdapter

            mBinding.wvMinute.setOnItemSelectedListener { index ->
                minute = (mingNumericWheelAdapter.getItem(index)) as Int
            }

            mBinding.wvSecond.setOnItemSelectedListener { index ->
                second = (secNumericWheelAdapter.getItem(index) as Int)
            }


            mBinding.tvItemCancel.onClick {
                dismiss()
            }
            mBinding.tvItemOk.onClick {
                // For example, 2 minutes and 5 seconds give 125; the largest possible total is 59
                // * 60 + 59 = 3599.
                val count = minute * 60 + second
                if (count == 0) {
                    Toaster.show("延时设置不能为0，请设置有效的延时时间!")
                    // Leaves only the click lambda, so the dialog stays shown and the user can
                    // pick a nonzero delay.
                    return@onClick
                }
                mOnItemChooseCall?.invoke(count.toString())
                dismiss()
            }
        }

        fun setOnItemChooseCall(onItemChooseCall: (String) -> Unit): Builder {
            mOnItemChooseCall = onItemChooseCall
            return this
        }

        fun setEditData(
            delayTime: String?,
        ): Builder {
            // A null value counts as 0 seconds; a non-null string goes through String.toInt, which
            // throws for text that is not a whole number, including an empty string.
            val tmpDelayCount = if (delayTime == null) 0 else delayTime.toInt()
            // Splits the total seconds into minutes and seconds, so "125" gives 2 minutes and 5
            // seconds.
            val stepMin = tmpDelayCount / 60
            val stepSec = tmpDelayCount % 60
            minute = stepMin
            second = stepSec
            // The split values are used directly as row indices, since both wheels start at 0.
            mBinding.wvMinute.currentItem = minute
            mBinding.wvSecond.currentItem = second
            return this
        }
    }

}
