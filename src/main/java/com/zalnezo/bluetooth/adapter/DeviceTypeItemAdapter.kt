/*
 * Shows device categories as rounded cards, each with the category name and an image loaded from
 * the category's image address through the setUrl extension. The base adapter calls getViewBinding
 * to inflate a row and onBindDefViewHolder to fill it.
 */
package com.zalnezo.bluetooth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.bluetooth.databinding.LayoutDeviceTypeItemBinding
import com.zalnezo.common.model.Device
import com.zalnezo.glide.setUrl

/**
 * Device Binding Device TypeList
 */
class DeviceTypeItemAdapter : BaseRecyclerViewAdapter<Device, LayoutDeviceTypeItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutDeviceTypeItemBinding {
        return LayoutDeviceTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceTypeItemBinding>, item: Device?, position: Int
    ) {
        // Null items are skipped, and the row keeps its earlier content.
        if (item == null) return
        holder.run {
            binding.apply {
                // The 8 dp corner clip is reapplied on each bind rather than once at inflation.
                ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
                tvDeviceTypeName.text = item.categoryName
                ivDeviceTypeImage.setUrl(item.categoryImage)
            }
        }
    }
}
