/*
 * Builds a dialog that asks for a new family name and hands the trimmed, non-empty text to a
 * callback registered with setOnFamilynameCall. The layout is applied once from init, and the Yes
 * handler reads the callback only when tapped, so it may be registered after construction.
 */
package com.zalnezo.family.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.toast.Toaster
import com.zalnezo.family.databinding.DialogEditFamilyNameBinding

class EditFamilyNameDialog {

    class Builder(
        activity: FragmentActivity,
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogEditFamilyNameBinding =
            DialogEditFamilyNameBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        @SuppressLint("SetTextI18n")
        private fun initView() {

            setContentView(mBinding.root)
            // 90% of the reported screen width, truncated: 1080 px gives 972.
            setWidth((AppManager.getScreenWidthPx() * 0.9).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
            mBinding.tvYes.onClick {

                val etFamilyName = mBinding.etFamilyName.text?.trim()?.toString()
                // Input of only spaces trims to empty, so it shows the prompt and leaves the
                // dialog open.
                if (etFamilyName.isNullOrEmpty()) {
                    Toaster.show("请输入新家庭名称！")
                    return@onClick
                } else {
                    mOnFamilynameCall?.let { it(etFamilyName) }
                    dismiss()
                }

            }
            mBinding.tvNo.onClick { dismiss() }


        }

        /**
         * Declared after init, so it is set to null after initView runs; initView must not assign
         * it.
         */
        private var mOnFamilynameCall: ((String) -> Unit)? = null

        fun setOnFamilynameCall(onOnFamilynameCall: ((String) -> Unit)): Builder {
            mOnFamilynameCall = onOnFamilynameCall
            return this
        }


    }
}
