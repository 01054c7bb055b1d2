/*
 * Fills a list of virtual experience device rows from strings. Binding only rounds each row's
 * corners and takes no content from the string.
 */
package com.zalnezo.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.main.databinding.LayoutVirtualExperienceDevicesBinding

class VirtualExperienceDeviceAdapter :
    BaseRecyclerViewAdapter<String, LayoutVirtualExperienceDevicesBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVirtualExperienceDevicesBinding {
        return LayoutVirtualExperienceDevicesBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutVirtualExperienceDevicesBinding>,
        item: String?,
        position: Int
    ) {
        // Null entries return early, leaving the recycled row as it was.
        if (item == null) {
            return
        }
        val binding = holder.binding
        // The string item is not bound, so each row's look comes from its layout plus this 8 dp
        // corner clip.
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))

    }

}
