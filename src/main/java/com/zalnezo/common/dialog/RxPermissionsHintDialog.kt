/*
 * Builds a dialog at the bottom of the screen that can't be cancelled and shows a message with
 * confirm and decline buttons. Each button sends its code to the optional listener and then
 * dismisses the dialog. The message is set by chaining setContent before create.
 */
package com.zalnezo.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialog
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.common.databinding.DialogRxPermissionsHintBinding

class RxPermissionsHintDialog {

    /**
     * If no listener is given, the buttons only close the dialog.
     */
    class Builder(activity: FragmentActivity, private var mButtonClickListener: ((String) -> Unit)? = null) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding by lazy { DialogRxPermissionsHintBinding.inflate(LayoutInflater.from(context)) }


        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // The width is 90% of the screen, so 1080 px gives 972 px.
            setWidth((AppManager.getScreenWidthPx() * 0.90).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.BOTTOM)
            isCancelable = false
            setCanceledOnTouchOutside(false)

            // The 30 dp gap is turned into pixels with the screen density, so density 3 gives 90
            // px above the bottom edge.
            val bottomPadding = (30 * this.resources.displayMetrics.density).toInt()
            setMarginBottom(bottomPadding)

            // "1" is reported for the confirm button, "2" for the decline button
            mBinding.tvYes.onClick {
                mButtonClickListener?.invoke("1")
                dismiss()
            }
            mBinding.tvNo.onClick {
                mButtonClickListener?.invoke("2")
                dismiss()
            }
        }

        /**
         * This fills the same text view as the content dialog, and null clears it.
         */
        fun setContent(content: String?):Builder{
            mBinding.tvRxpermissionsContent.text = content
            return this
        }

        override fun create(): BaseDialog {
            return super.create()
        }
    }
}
