/*
 * Shows a list of Upgrade items as firmware-upgrade rows with device image, name, current version
 * and description. Rows whose status is "1" hide the upgrade button and show a spinning loading
 * icon, and all other rows show an enabled button instead. The rotation animator lives in the
 * loading icon's tag, so the attach-state listener added at inflation can restart it when a
 * recycled row reattaches and cancel it on detach. Each bind cancels the previous animator first,
 * and button taps report the row's position through onItemChildListener.
 */
package com.zalnezo.mine.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.Upgrade
import com.zalnezo.glide.setUrl
import com.zalnezo.mine.databinding.LayoutFirmwareUpgradeItemBinding

class FirmwareUpgradeAdapter : BaseRecyclerViewAdapter<Upgrade, LayoutFirmwareUpgradeItemBinding>() {

    /**
     * Receives the adapter position of the row whose upgrade button was tapped; while unset, taps
     * do nothing.
     */
    var onItemChildListener: ((Int) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFirmwareUpgradeItemBinding {
        val binding = LayoutFirmwareUpgradeItemBinding.inflate(layoutInflater, parent, false)
        // Added once per inflated binding rather than per bind, so it acts on whichever animator
        // the latest bind left in the tag; an animator that is already running is not started
        // twice.
        binding.ivLoadingHint.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                (v.tag as? ObjectAnimator)?.takeIf { !it.isStarted }?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                (v.tag as? ObjectAnimator)?.cancel()
            }
        })
        return binding
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutFirmwareUpgradeItemBinding>,
        item: Upgrade?,
        position: Int
    ) {
        // A null item leaves the row showing whatever it last displayed.
        if (item == null) return

        holder.binding.apply {
            ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
            ivDeviceIcon.setUrl(item.productImage)
            tvDeviceName.text = item.deviceTagName
            tvDeviceVersion.text = "当前版本:${item.currentVersion}"
            tvDescription.text = item.description

            (ivLoadingHint.tag as? ObjectAnimator)?.cancel()
            // The animator cancelled just above is replaced in the "1" branch and dropped in the
            // other, so a recycled row never keeps spinning for its previous item.
            when (item.status) {
                "1" -> {
                    tvItemUpgrade.gone()
                    ivLoadingHint.visible()
                    tvLoadingHint.visible()
                    // One full turn every 1000 ms, repeated until the next bind or a detach
                    // cancels it.
                    ivLoadingHint.tag = ObjectAnimator.ofFloat(ivLoadingHint, View.ROTATION, 0f, 360f)
                        .apply {
                            duration = 1000
                            repeatCount = ObjectAnimator.INFINITE
                            start()
                        }
                }

                else -> {
                    // With the tag cleared, the attach listener has nothing to start or cancel for
                    // this row.
                    ivLoadingHint.tag = null
                    ivLoadingHint.gone()
                    tvLoadingHint.gone()
                    tvItemUpgrade.visible()
                    tvItemUpgrade.isEnabled = true
                    tvItemUpgrade.isSelected = false
                }
            }

            tvItemUpgrade.onClick {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows later moves; for a row already removed it can be
                // RecyclerView.NO_POSITION.
                onItemChildListener?.invoke(holder.adapterPosition)
            }
        }
    }
}
