/*
 * Renders one row per Devices entry in the nested list that ServiceAllMyDeviceAdapter builds for a
 * family, showing the product image and the device tag name.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.Devices
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutServiceMyDeviceListBinding

class ServiceAllMyDeviceListAdapter : BaseRecyclerViewAdapter<Devices, LayoutServiceMyDeviceListBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServiceMyDeviceListBinding {
        return LayoutServiceMyDeviceListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutServiceMyDeviceListBinding>,
        item: Devices?,
        position: Int
    ) {
        // Returning early on a null item skips both assignments below, so a recycled row keeps its
        // previous image and name.
        if (item == null) {
            return
        }
        val binding = holder.binding
        //图片
        binding.tvDeviceImg.setUrl(item.productImage)
        //tag name
        binding.tvDeviceName.text = item.deviceTagName
    }
}
