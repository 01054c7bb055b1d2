/*
 * Builds the centred yes/no prompt shown before unbinding WeChat; layout, size, animation and
 * button wiring all happen in init, and the caller supplies only the confirm action through the
 * constructor.
 */
package com.zalnezo.mine.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.mine.databinding.DialogWechatUnbindBinding

/**
 * Asks before unbinding the WeChat account; [onConfirm] runs after the dialog is dismissed by the confirm button.
 */
class WechatUnbindDialog {

    class Builder(activity: FragmentActivity, private val onConfirm: () -> Unit) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogWechatUnbindBinding =
            DialogWechatUnbindBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // 0.8 of the screen width, truncated by toInt: 1080 px gives 864 px.
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))

            // Declining only closes the dialog, without calling onConfirm.
            mBinding.tvNo.onClick {
                dismiss()
            }
            mBinding.tvYes.onClick {
                dismiss()
                onConfirm()
            }
        }
    }
}
