/*
 * Lists device models as rounded cards showing the product name, its category name and a product
 * image fetched through setUrl. The base adapter inflates each row through getViewBinding without
 * attaching it to the parent, then hands the holder and item to onBindDefViewHolder.
 */
package com.zalnezo.bluetooth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.bluetooth.databinding.LayoutEquipmentModelItemBinding
import com.zalnezo.common.model.DevicesList
import com.zalnezo.glide.setUrl

/**
 * Device Binding Device Model List
 */
class EquipmentModelItemAdapter :
    BaseRecyclerViewAdapter<DevicesList, LayoutEquipmentModelItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutEquipmentModelItemBinding {
        return LayoutEquipmentModelItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutEquipmentModelItemBinding>,
        item: DevicesList?,
        position: Int
    ) {
        if (item == null) return
        holder.run {
            binding.apply {
                // The 8 dp corner clip is reapplied on every bind, so recycled views keep the same
                // shape.
                ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
                tvDeviceName.text = item.productName
                tvDeviceType.text = item.categoryName
                ivDeviceImage.setUrl(item.productImage)
            }
        }
    }
}
