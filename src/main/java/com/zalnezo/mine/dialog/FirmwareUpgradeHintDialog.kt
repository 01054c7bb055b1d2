/*
 * Builds a centred confirmation dialog for a firmware upgrade; its two buttons get a click handler
 * only when their setter is called, and each handler passes the callback the builder's dialog.
 */
package com.zalnezo.mine.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.zalnezo.base.base.BaseDialogFragment
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.manager.AppManager
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.mine.databinding.DialogHintFirmwareUpgradeBinding

/**
 * Asks before a firmware upgrade; the listeners get the dialog and decide themselves whether to
 * dismiss it.
 */
class FirmwareUpgradeHintDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding: DialogHintFirmwareUpgradeBinding =
            DialogHintFirmwareUpgradeBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // Four fifths of the screen width, e.g. 864 px on a 1080 px screen.
            setWidth((AppManager.screenWidthPx * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            ViewUtils.setClipViewCornerRadius(mBinding.root, DisplayUtil.dpToPx(16))
        }

        fun setonCancelListener(onCancel: (Dialog?) -> Unit): Builder {
            // dialog is read at tap time and is typed nullable, so the callback must handle null.
            mBinding.tvNo.onClick { onCancel(dialog) }
            return this
        }

        fun setonConfirmListener(onConfirm: (Dialog?) -> Unit): Builder {
            // Each setter returns the builder, so both can be chained.
            mBinding.tvYes.onClick { onConfirm(dialog) }
            return this
        }
    }
}
