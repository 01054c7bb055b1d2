/*
 * Builds a bottom-anchored dialog with two non-cyclic wheels, hours 0–23 and minutes 0–59, and
 * reports the picked time as a zero-padded "HH:mm" string. The constructor's isType flag picks the
 * title text. The isType flag passed to setEditData picks whether beginTime or endTime seeds the
 * wheels. The hour and minute fields are shared by the wheel listeners, setEditData and the OK
 * handler. Whatever was last written to them, by scrolling or by a preset, is what OK hands to the
 * callback registered through setOnItemChooseCall.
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
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.databinding.DialogTimeHmSelection2Binding
import com.zalnezo.common.wheelview.adapter.NumericWheelAdapter

class TimeSelectionHMDialog2 {
    class Builder(activity: FragmentActivity, isType: Boolean) :
        BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated once when the builder is constructed, so initView and setEditData both act on
         * the same view instances.
         */
        private val mBinding = DialogTimeHmSelection2Binding.inflate(LayoutInflater.from(activity))
        /**
         * Starts at 0, which matches each wheel's first row, so pressing OK without scrolling or a
         * preset yields "00:00".
         */
        private var hour = 0
        private var minute: Int = 0

        private var beginTime: String = ""
        private var endTime: String = ""

        private var mOnItemChooseCall: ((String) -> Unit)? = null

        init {
            initView(isType)
        }

        private fun initView(isType: Boolean) {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)
            // Converts 30 dp to pixels through the screen density; for example, a density of 3.0
            // gives a 90 px bottom margin.
            val offsetCompensation = 30 * resources.displayMetrics.density
            setMarginBottom(offsetCompensation.toInt())
            if (isType) {
                mBinding.tvTitle.text = "开始时间"
            } else {
                mBinding.tvTitle.text = "结束时间"
            }

            mBinding.wvH.apply {
                setCyclic(false)
                setItemsVisibleCount(5)
                isCenterLabel(false)
                setLineSpacingMultiplier(2f)
                setLabel("时")
            }
            mBinding.wvM.apply {
                setCyclic(false)
                setItemsVisibleCount(5)
                isCenterLabel(false)
                setLineSpacingMultiplier(2f)
                setLabel("分")
            }

            // Both adapters begin at 0, so a row's index equals its value; setEditData relies on
            // this when it writes hour and minute straight into currentItem.
            val tmpnumericWheelAdapter = NumericWheelAdapter(0, 23)
            mBinding.wvH.adapter = tmpnumericWheelAdapter
            val enumericWheelAdapter = NumericWheelAdapter(0, 59)
            mBinding.wvM.adapter = enumericWheelAdapter

            // The selected item is cast to Int and stored, so hour always reflects the last row
            // the wheel settled on.
            mBinding.wvH.setOnItemSelectedListener { index ->
                hour = (tmpnumericWheelAdapter.getItem(index)) as Int
            }

            mBinding.wvM.setOnItemSelectedListener { index ->
                minute = (enumericWheelAdapter.getItem(index) as Int)
            }


            mBinding.tvItemCancel.onClick {
                dismiss()
            }
            mBinding.tvItemOk.onClick {
                // %02d pads single digits, so hour 7 and minute 5 are sent as "07:05".
                var hour1 = String.format("%02d", hour)
                var minute1 = String.format("%02d", minute)

                // The callback is optional; if none was set, OK just closes the dialog.
                mOnItemChooseCall?.invoke("${hour1}:${minute1}")
                dismiss()
            }
        }

        fun setOnItemChooseCall(onItemChooseCall: (String) -> Unit): Builder {
            mOnItemChooseCall = onItemChooseCall
            return this
        }

        /**
         * Both strings must be non-empty or nothing is preset and the wheels keep their current
         * rows; when both are present, isType then decides which one is parsed into hour and
         * minute.
         */
        fun setEditData(
            beginTime: String?,
            endTime: String?,
            isType: Boolean
        ): Builder {
            if (beginTime.isNullOrEmpty()) return this
            if (endTime.isNullOrEmpty()) return this
            this.beginTime = beginTime
            this.endTime = endTime
            if (isType) {
                hour = DateUtils.formatDate21(beginTime).toInt()
                minute = DateUtils.formatDate22(beginTime).toInt()
            } else {
                hour = DateUtils.formatDate21(endTime).toInt()
                minute = DateUtils.formatDate22(endTime).toInt()
            }


            // Values are used directly as row indices, for example hour 9 selects the tenth row,
            // which works only because both adapters start at 0.
            mBinding.wvH.currentItem = hour
            mBinding.wvM.currentItem = minute
            return this
        }
    }

}
