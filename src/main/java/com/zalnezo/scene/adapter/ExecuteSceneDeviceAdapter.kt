/*
 * Binds product scene rows, each showing the item's name and its chosen value in a row clipped to
 * 8dp rounded corners. The value text depends on the propertyType code.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.ProductScene
import com.zalnezo.scene.databinding.LayoutTriggerSceneDeviceBinding

class ExecuteSceneDeviceAdapter :
    BaseRecyclerViewAdapter<ProductScene, LayoutTriggerSceneDeviceBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTriggerSceneDeviceBinding {
        return LayoutTriggerSceneDeviceBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutTriggerSceneDeviceBinding>,
        item: ProductScene?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        // Corners are clipped again on each bind, because the holder may be recycled.
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
        binding.tvDeviceActionName.text = item.name
        // "1" shows actionName. "0" shows the value followed by the unit, e.g. "50%" for value
        // "50" and unit "%", or blank when the value is null or empty. Any other code also blanks
        // the text, so a recycled row never keeps an earlier value.
        if (item.propertyType == "1") {
            binding.tvSelectData.text = item.actionName

        } else if (item.propertyType == "0") {
            if (!item.value.isNullOrEmpty()) {
                binding.tvSelectData.text = "${item.value}${item.unit}"
            } else {
                binding.tvSelectData.text = ""
            }
        } else {
            binding.tvSelectData.text = ""
        }
    }
}
