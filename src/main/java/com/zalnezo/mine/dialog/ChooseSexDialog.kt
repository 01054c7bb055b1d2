/*
 * Builds a bottom-anchored dialog for choosing between two options, on top of
 * BaseDialogFragment.Builder. The constructor inflates the layout, and init then sizes, positions
 * and animates the dialog, preselects the icon that matches the given code and wires the clicks.
 * Tapping a row passes "1" or "2" to the callback set through setOnSexChooseCall and then
 * dismisses, while cancel only dismisses. The handlers read the callback at click time, so it only
 * has to be set before the first tap.
 */
package com.zalnezo.mine.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.mine.databinding.DialogSexChooseBinding

class ChooseSexDialog {

    class Builder(activity: FragmentActivity, sex: String) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Declared above init because Kotlin runs initializers in order, and initView needs the
         * binding.
         */
        private val mBinding: DialogSexChooseBinding =
            DialogSexChooseBinding.inflate(LayoutInflater.from(activity))

        /**
         * While this is null, tapping a row only dismisses.
         */
        private var mOnSexChooseCall: ((String) -> Unit)? = null

        init {
            initView(sex)
        }

        private fun initView(sex: String) {
            setContentView(mBinding.root)
            setHeight(-2)
            // Ninety percent of the screen width, e.g. 1080 px gives 972 px.
            setWidth((AppManager.screenWidthPx * 0.9).toInt())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)

            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))

            // 设置dialog显示在底部,并且带默认的动画效果,则代码如下：
            setGravity(Gravity.BOTTOM)
            //在底部的情况下需要设置margin时,代码如下：
            setMarginBottom((30 * getResources().displayMetrics.density).toInt())

            // "1" selects the boy icon, "2" selects the girl icon, and any other value, empty
            // included, leaves both unselected.
            if (sex == "1") {
                mBinding.ivSexBoy.isSelected = true
                mBinding.ivSexGirl.isSelected = false
            } else if (sex == "2") {
                mBinding.ivSexBoy.isSelected = false
                mBinding.ivSexGirl.isSelected = true
            } else {
                mBinding.ivSexBoy.isSelected = false
                mBinding.ivSexGirl.isSelected = false
            }

            mBinding.clSexBoy.onClick {
                // Uses the same codes that the preselection above reads.
                mOnSexChooseCall?.invoke("1")
                dismiss()
            }
            mBinding.clSexGirl.onClick {
                mOnSexChooseCall?.invoke("2")
                dismiss()
            }

            mBinding.tvCancel.onClick {
               dismiss()
            }
        }

        /**
         * Replaces any earlier callback and returns this so calls can be chained.
         */
        fun setOnSexChooseCall(onSexChooseCall: ((String) -> Unit)): Builder {
            mOnSexChooseCall = onSexChooseCall
            return this
        }

    }
}
