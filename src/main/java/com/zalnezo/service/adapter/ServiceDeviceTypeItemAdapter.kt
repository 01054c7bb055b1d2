/*
 * Binds Device entries for a device category list: each inflated row shows the category name and
 * category image, with the row's corners clipped.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.Device
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutServiceDeviceTypeItemBinding

class ServiceDeviceTypeItemAdapter : BaseRecyclerViewAdapter<Device, LayoutServiceDeviceTypeItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServiceDeviceTypeItemBinding {
        return LayoutServiceDeviceTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutServiceDeviceTypeItemBinding>,
        item: Device?,
        position: Int
    ) {
        // A null item returns before any binding, so that row keeps the text and image it last
        // showed.
        if (item == null) {
            return
        }
        val binding = holder.binding
        // 开启裁剪
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
        //设备名称
        binding.tvDeviceName.text = item.categoryName
        //图标
        binding.ivDeviceImage.setUrl(item.categoryImage)
    }
}
