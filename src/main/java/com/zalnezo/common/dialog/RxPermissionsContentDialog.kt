/*
 * Builds a full-width dialog pinned to the top of the screen that can't be cancelled and shows
 * only a message set through setContent. It has no buttons and nothing in this builder dismisses
 * it, so the caller that shows it must also close it.
 */
package com.zalnezo.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogRxPermissionsContentBinding

class RxPermissionsContentDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding by lazy { DialogRxPermissionsContentBinding.inflate(LayoutInflater.from(context)) }


        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // The width is the whole screen in pixels, with no side margin, unlike the other
            // dialogs here.
            setWidth(AppManager.getScreenWidthPx())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.TOP)
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }

        /**
         * A null content clears the text, and the builder is returned so calls can be chained.
         */
        fun setContent(content: String?): Builder {
            mBinding.tvRxpermissionsContent.text = content
            return this
        }

        override fun create(): BaseDialog {
            return super.create()
        }

    }
}
