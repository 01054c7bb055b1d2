/*
 * Binds DevicesList results for a device search list, showing product name, category name and
 * product image in each inflated row. SpecificationDeviceItemAdapter binds the same three fields
 * in the same way with its own layout.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.DevicesList
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutServiceDeviceSearchItemBinding

class ServiceDeviceSearchItemAdapter : BaseRecyclerViewAdapter<DevicesList, LayoutServiceDeviceSearchItemBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServiceDeviceSearchItemBinding {
        return LayoutServiceDeviceSearchItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutServiceDeviceSearchItemBinding>,
        item: DevicesList?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        // 开启裁剪
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
        //设备名称
        binding.tvDeviceName.text = item.productName
        //设备型号
        binding.tvDeviceType.text = item.categoryName
        //图标
        binding.ivDeviceImage.setUrl(item.productImage)
    }
}
