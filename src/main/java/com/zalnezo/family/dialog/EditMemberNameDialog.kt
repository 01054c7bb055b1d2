/*
 * Builds a dialog for entering a member name; tapping Yes passes the trimmed text to the callback
 * from setOnMembernameCall and closes, while empty input keeps it open with a prompt. Tapping No
 * or outside closes without a callback.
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
import com.zalnezo.family.databinding.DialogEditMemberNameBinding

class EditMemberNameDialog {

    class Builder(
        activity: FragmentActivity,
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated in its initializer, which runs before the init block below, so initView can use
         * it.
         */
        private val mBinding: DialogEditMemberNameBinding =
            DialogEditMemberNameBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        @SuppressLint("SetTextI18n")
        private fun initView() {

            setContentView(mBinding.root)
            // Width is 90% of getScreenWidthPx, e.g. 720 px gives 648.
            setWidth((AppManager.getScreenWidthPx() * 0.9).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(android.R.style.Animation_Toast)
            setCanceledOnTouchOutside(true)
            mBinding.tvYes.onClick {

                val etMemberName = mBinding.etMemberName.text?.trim()?.toString()
                if (etMemberName.isNullOrEmpty()) {
                    Toaster.show("请输入成员名称！")
                    return@onClick
                } else {
                    // The callback runs before dismiss; if none was registered, Yes just closes
                    // the dialog.
                    mOnMembernameCall?.let { it(etMemberName) }
                    dismiss()
                }

            }
            mBinding.tvNo.onClick { dismiss() }


        }

        /**
         * Initialized after init, so the callback has to be registered through setOnMembernameCall
         * after construction.
         */
        private var mOnMembernameCall: ((String) -> Unit)? = null

        fun setOnMembernameCall(onOnMembernameCall: ((String) -> Unit)): Builder {
            mOnMembernameCall = onOnMembernameCall
            return this
        }


    }
}
