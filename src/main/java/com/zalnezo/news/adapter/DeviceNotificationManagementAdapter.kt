/*
 * Fills list rows for NewsChildSettingList entries, each showing a title and a notification switch
 * set from the entry's status. getViewBinding inflates each row and onBindDefViewHolder fills it
 * when the base adapter binds a position.
 */
package com.zalnezo.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.NewsChildSettingList
import com.zalnezo.news.databinding.LayoutDeviceNotificationManagementBinding

class DeviceNotificationManagementAdapter :
    BaseRecyclerViewAdapter<NewsChildSettingList, LayoutDeviceNotificationManagementBinding>() {

    /**
     * 选中的位置
     */
    var selectPosition: Int = -1

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutDeviceNotificationManagementBinding {
        return LayoutDeviceNotificationManagementBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceNotificationManagementBinding>,
        item: NewsChildSettingList?,
        position: Int,
    ) {
        // A null item returns early, so a recycled row keeps its earlier content.
        item ?: return
        val binding = holder.binding

        // Rounds the row's corners to 8 dp, converted to pixels, on each bind.
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))

        binding.tvDeviceName.text = item.title
        binding.switchOnNotification.apply {
            // A null or false status both give an unchecked switch, and selected mirrors checked
            // so the two states never differ.
            isChecked = item.status == true
            isSelected = item.status == true
        }
    }
}
