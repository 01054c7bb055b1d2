/*
 * Builds a bottom dialog for picking a time, with an hour wheel from 0 to 23 and a minute wheel
 * from 0 to 59. The wheel listeners and setEditData store the current choice in the hour and
 * minute fields. Confirm formats those fields as HH:mm and passes the result to the callback set
 * by setOnItemChooseCall. Cancel dismisses without calling back. setEditData should run before
 * showing, so that both the wheels and the fields start at the given time.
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
import com.zalnezo.common.databinding.DialogTimeHmSelectionBinding
import com.zalnezo.common.wheelview.adapter.NumericWheelAdapter

class TimeSelectionHMDialog {


    /**
     * When isType is true the start-time title is shown, otherwise the end-time title.
     */
    class Builder(activity: FragmentActivity, isType: Boolean) : BaseDialogFragment.Builder<Builder>(activity) {
        private var mOnItemChooseCall: ((time: String) -> Unit)? = null
        private val mBinding: DialogTimeHmSelectionBinding by lazy { DialogTimeHmSelectionBinding.inflate(LayoutInflater.from(activity)) }

        /**
         * These fields hold the picked values and start at 0, so confirming without scrolling or
         * calling setEditData gives 00:00.
         */
        private var hour = 0
        private var minute = 0

        init {
            initView(isType)
        }


        private fun initView(isType: Boolean) {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.getScreenWidthPx() * 0.90).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            // The root view is clipped to a 16 dp corner radius.
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            setGravity(Gravity.BOTTOM)

            val bottomPadding = (30 * this.resources.displayMetrics.density).toInt()
            setMarginBottom(bottomPadding)

            if (isType) {
                mBinding.tvTitle.text = "开始时间"
            } else {
                mBinding.tvTitle.text = "结束时间"
            }


            mBinding.wvH.setCyclic(false)
            mBinding.wvH.setItemsVisibleCount(5)
            mBinding.wvH.isCenterLabel(false)
            mBinding.wvH.setLineSpacingMultiplier(2f)
            mBinding.wvH.setLabel("时")
            mBinding.wvM.setCyclic(false)
            mBinding.wvM.setItemsVisibleCount(5)
            mBinding.wvM.isCenterLabel(false)
            mBinding.wvM.setLineSpacingMultiplier(2f)
            mBinding.wvM.setLabel("分")

            // Both adapters start at 0, so a wheel index equals its value, which setEditData
            // relies on when it passes values as indices.
            val h = NumericWheelAdapter(0, 23)
            mBinding.wvH.setAdapter(h)
            val m = NumericWheelAdapter(0, 59)
            mBinding.wvM.setAdapter(m)

            // The fields change only through these listeners or setEditData, never by reading the
            // wheels at confirm time.
            mBinding.wvH.setOnItemSelectedListener() {
                hour = h.getItem(it) as Int
            }
            mBinding.wvM.setOnItemSelectedListener() {
                minute = m.getItem(it) as Int
            }

            mBinding.tvItemCancel.onClick {
                dismiss()
            }

            mBinding.tvItemOk.onClick {
                // Each part is zero-padded to two digits, so hour 9 and minute 5 give "09:05".
                mOnItemChooseCall?.invoke("${String.format("%02d", hour)}:${String.format("%02d", minute)}")
                dismiss()
            }

        }


        /**
         * The callback is called only from the confirm button, never from cancel.
         */
        fun setOnItemChooseCall(onItemChooseCall: (time: String) -> Unit): Builder {
            mOnItemChooseCall = onItemChooseCall

            return this
        }


        /**
         * A null or empty time leaves the fields and wheels unchanged. Otherwise both the fields
         * and the wheels are set, so confirming right away returns the time that was passed in.
         */
        fun setEditData(time: String?): Builder {
            if (time.isNullOrEmpty()) {
                return this
            }
            val h = DateUtils.formatDate21(time).toInt()
            hour = h
            val m = DateUtils.formatDate22(time).toInt()
            minute = m
            mBinding.wvH.setCurrentItem(h)
            mBinding.wvM.setCurrentItem(m)
            return this

        }


    }
}
