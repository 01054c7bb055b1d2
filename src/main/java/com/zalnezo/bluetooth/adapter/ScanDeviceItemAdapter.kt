/*
 * Presents scanned device groups as rounded cards with the product name and a product image loaded
 * through setUrl. Inflation happens in getViewBinding and data filling in onBindDefViewHolder,
 * both driven by the base adapter.
 */
package com.zalnezo.bluetooth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.bluetooth.databinding.LayoutDeviceScanItemBinding
import com.zalnezo.common.model.GroupBle
import com.zalnezo.glide.setUrl

/**
 * Scan Device Succeeded List
 */
class ScanDeviceItemAdapter : BaseRecyclerViewAdapter<GroupBle, LayoutDeviceScanItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutDeviceScanItemBinding {
        return LayoutDeviceScanItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceScanItemBinding>, item: GroupBle?, position: Int
    ) {
        // A null group returns before any view is touched, so the row shows whatever it last
        // displayed.
        if (item == null) return
        holder.run {
            binding.apply {
                ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
                tvDeviceScanName.text = item.productName
                ivDeviceScanImage.setUrl(item.productImage)
            }
        }
    }
}
