/*
 * Lets the user pick a whole-number value for a numeric property with a range seek bar and
 * minus/plus buttons, then passes the scene id, property id and value to a callback.
 * temperatureValue is the shared state. Seek bar drags, the step buttons and setData all write it,
 * and each also updates the displayed text. setData must be called before OK can report anything,
 * because it supplies the PropertyNumberVo, the range, the unit and the starting value.
 */
package com.zalnezo.scene.dialog

import android.app.Dialog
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
import com.zalnezo.common.model.PropertyNumberVo
import com.zalnezo.common.seekbar.OnRangeChangedListener
import com.zalnezo.common.seekbar.RangeSeekBar
import com.zalnezo.scene.databinding.DialogHeatingTemperatureSelectBinding
import kotlin.math.roundToInt

class HeatingTemperatureSelectDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<HeatingTemperatureSelectDialog.Builder>(activity) {
        private val mBinding = DialogHeatingTemperatureSelectBinding.inflate(LayoutInflater.from(activity))
        private var mOnItemChooseCall: ((String, String, String) -> Unit)? = null
        private var propertyNumberVo: PropertyNumberVo? = null
        /**
         * Appended to every displayed number; replaced by the unit passed to setData.
         */
        private var unit: String? = ""
        /**
         * The current whole-number value, written back to tvTemperature together with the unit
         * after each drag or button step.
         */
        var temperatureValue: Int = 0
        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
            // 设置 Dialog 重力
            setGravity(Gravity.BOTTOM)
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            // Initial range of 0 to 100, replaced when setData applies the property's own bounds.
            mBinding.seekBarSelect.setRange(0f, 100f)
            mBinding.seekBarSelect.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                }

                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Only the left thumb's value is used, rounded to the nearest integer, e.g.
                    // 23.6 becomes 24 and 23.4 becomes 23.
                    temperatureValue = leftValue.roundToInt()
                    mBinding.tvTemperature.text = temperatureValue.toString() + unit
                }

                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                }
            })

            mBinding.ivItemMinus.onClick {
                // Stops at the seek bar minimum. If the value is less than one above a fractional
                // minimum, it is set to the minimum converted to Int; otherwise it drops by one,
                // e.g. minimum 16 and value 20 gives 19.
                if (temperatureValue <= mBinding.seekBarSelect.minProgress) {
                    return@onClick
                } else if (temperatureValue < mBinding.seekBarSelect.minProgress + 1) {
                    temperatureValue = mBinding.seekBarSelect.minProgress.toInt()
                } else {
                    temperatureValue -= 1
                }
                // The new value is pushed to both the seek bar and the label, because the buttons
                // change it directly rather than through the drag listener.
                mBinding.seekBarSelect.setProgress(temperatureValue.toFloat())
                mBinding.tvTemperature.text = temperatureValue.toString() + unit
            }

            mBinding.ivItemAdd.onClick {
                // Mirrors the minus button at the maximum, e.g. with maximum 30, value 29 becomes
                // 30 and a further press does nothing.
                if (temperatureValue>=mBinding.seekBarSelect.maxProgress){
                    return@onClick
                }else if (temperatureValue>mBinding.seekBarSelect.maxProgress-1){
                    temperatureValue=mBinding.seekBarSelect.maxProgress.toInt()
                }else{
                    temperatureValue+=1
                }
                mBinding.seekBarSelect.setProgress(temperatureValue.toFloat())
                mBinding.tvTemperature.text=temperatureValue.toString() + unit

            }

            mBinding.tvItemOk.onClick {
                // Without the data from setData, OK does nothing and the dialog stays open.
                if (propertyNumberVo == null) {
                    return@onClick
                }
                // The callback receives the scene id, the property id and the value, all as
                // strings, e.g. value 24 is sent as "24".
                mOnItemChooseCall?.invoke(
                    propertyNumberVo?.productSceneId.toString(),
                    propertyNumberVo?.id.toString(),
                    temperatureValue.toString()
                )
                dismiss()
            }

        }

        fun setOnItemChooseCall(
            onItemChooseCall: (productSceneId: String, productSceneActionId: String, value: String) -> Unit
        ) = apply {
            mOnItemChooseCall = onItemChooseCall
        }

        /**
         * Registers the cancel button handler, which passes the underlying Dialog to the callback
         * and then dismisses; the current value is left unchanged.
         */
        fun setonClearListener(onCancel: (Dialog) -> Unit) =
            apply {
                mBinding.tvItemCancel.onClick {
                    onCancel.invoke(dialog)
                    dismiss()
                }
            }

        fun setData(
            propertyNumberVo: PropertyNumberVo,
            selectvalue: String?,
            unit: String?,
            title: String?
        ) =
            apply {
                this.propertyNumberVo = propertyNumberVo
                this.unit = unit
                mBinding.tvTitle.text = title
                // A non-empty selectvalue overrides the property's default number. toInt throws
                // NumberFormatException for text that is not a whole number, such as "23.5".
                if (selectvalue.isNullOrEmpty()) {
                    temperatureValue = propertyNumberVo.number?.toInt() ?: 0
                } else {
                    temperatureValue = selectvalue.toInt()
                }

                // The progress is set before the range changes to minNumber..maxNumber, with
                // either bound falling back to 0 when it is null.
                mBinding.seekBarSelect.setProgress(temperatureValue.toFloat())
                mBinding.seekBarSelect.setRange(
                    propertyNumberVo.minNumber?.toFloat() ?: 0f,
                    propertyNumberVo.maxNumber?.toFloat() ?: 0f
                )
                mBinding.tvTitle.text = propertyNumberVo.name
                mBinding.tvStartTemperature.text = propertyNumberVo.minNumber.toString() + unit
                mBinding.tvEndTemperature.text = propertyNumberVo.maxNumber.toString() + unit
                // The label shows the given text as is, so it can differ from temperatureValue,
                // which holds the integer form.
                if (selectvalue.isNullOrEmpty()) {
                    mBinding.tvTemperature.text = propertyNumberVo.number.toString() + unit
                } else {
                    mBinding.tvTemperature.text = selectvalue + unit
                }

            }
    }


}
