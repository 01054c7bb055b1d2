/*
 * Shows a bottom pop-up with two wheels for setting a numeric threshold on a property. The left
 * wheel picks a comparison and the right wheel picks an integer. setData must be called before OK
 * does anything: it stores the property, seeds the value and rule type, and sets the right wheel's
 * range. The wheel listeners keep the value and rule-type strings in sync with the wheels. OK then
 * passes the product scene id, property id, value and rule type to the callback and dismisses. The
 * cancel button does nothing until setonClearListener is called.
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
import com.zalnezo.common.wheelview.adapter.ArrayWheelAdapter
import com.zalnezo.common.wheelview.adapter.NumericWheelAdapter
import com.zalnezo.scene.databinding.DialogAmbientTemperatureSelectBinding

class AmbientTemperatureSelectDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding =
            DialogAmbientTemperatureSelectBinding.inflate(LayoutInflater.from(activity))

        /**
         * Both fields hold integers as strings. The value is an absolute number, not a wheel
         * index, and the rule type is "-1", "0" or "1".
         */
        private var value: String = "0"
        private var valueRuleType: String = "0"
        /**
         * Offset between the right wheel's index and the real value: index 0 shows minNumber.
         */
        private var minNumber = 0
        private var propertyNumberVo: PropertyNumberVo? = null

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            ViewUtils.setClipViewCornerRadius(
                mBinding.root,
                DisplayUtil.dpToPx(16)
            )
            setGravity(Gravity.BOTTOM)
            setMarginBottom((30 * resources.displayMetrics.density).toInt())
            mBinding.wvLeft.setCyclic(false)
            mBinding.wvLeft.setItemsVisibleCount(3)
            mBinding.wvLeft.isCenterLabel(false)
            mBinding.wvLeft.setLineSpacingMultiplier(2f)
            mBinding.wvRight.setCyclic(false)
            mBinding.wvRight.setItemsVisibleCount(3)
            mBinding.wvRight.isCenterLabel(false)
            mBinding.wvRight.setLineSpacingMultiplier(2f)

            val list = mutableListOf<String>()
            list.add("小于")
            list.add("等于")
            list.add("大于")
            mBinding.wvLeft.adapter = ArrayWheelAdapter(list)
            // Index 1 matches the default rule type "0", so the wheel and the field agree before
            // setData runs.
            mBinding.wvLeft.currentItem = 1
            // Rule type: -1 less than, 0 equal, 1 greater than
            mBinding.wvLeft.setOnItemSelectedListener { index -> valueRuleType = (index - 1).toString() }
            // Example: with minNumber 10, picking index 3 stores "13".
            mBinding.wvRight.setOnItemSelectedListener { index -> value = (minNumber + index).toString() }

            mBinding.tvItemOk.onClick {
                // Before setData the property is null, so OK neither calls back nor dismisses.
                if (propertyNumberVo == null) return@onClick
                mOnItemChooseCall?.invoke(
                    propertyNumberVo?.productSceneId.toString(),
                    propertyNumberVo?.id.toString(), value, valueRuleType
                )
                dismiss()
            }
        }

        private var mOnItemChooseCall: ((String, String, String, String) -> Unit)? = null
        fun setOnItemChooseCall(onItemChooseCall: (String, String, String, String) -> Unit): Builder {
            this.mOnItemChooseCall = onItemChooseCall
            return this
        }

        /**
         * The handler receives the dialog and must dismiss it itself; this builder does not
         * dismiss on cancel.
         */
        fun setonClearListener(onCancel: (Dialog) -> Unit): Builder {
            mBinding.tvItemCancel.onClick {
                onCancel(dialog)
            }
            return this
        }

        fun setData(
            propertyNumberVo: PropertyNumberVo,
            selectvalue: String?,
            selectValueRuleType: String?,
            title: String?,
            unit: String?
        ): Builder {
            this.propertyNumberVo = propertyNumberVo
            mBinding.tvTitle.text = title
            mBinding.wvRight.setLabel(unit)
            if (selectvalue.isNullOrEmpty()) {
                // An empty or null selection defaults to the property's minimum, or 0 when that is
                // null.
                value = (propertyNumberVo.minNumber?.toInt() ?: 0).toString()
            } else {
                value = selectvalue
            }
            if (selectValueRuleType.isNullOrEmpty()) {
                valueRuleType = "0"
            } else {
                valueRuleType = selectValueRuleType
            }
            // Must be set before the wheel position is computed on the next lines, since that
            // position subtracts it.
            minNumber = propertyNumberVo.minNumber?.toInt() ?: 0
            // Maps rule type to wheel index: "-1" gives 0, "0" gives 1, "1" gives 2. Values that
            // are not integers make toInt throw.
            mBinding.wvLeft.currentItem = valueRuleType.toInt() + 1
            // Example: minNumber 10 and value "25" select index 15.
            mBinding.wvRight.currentItem = value.toInt() - minNumber
            // The range runs from the property's minimum to its maximum. A null bound becomes 0.
            val adapter = NumericWheelAdapter(
                propertyNumberVo.minNumber?.toInt() ?: 0,
                propertyNumberVo.maxNumber?.toInt() ?: 0
            )
            mBinding.wvRight.setAdapter(adapter)
            return this
        }
    }
}
