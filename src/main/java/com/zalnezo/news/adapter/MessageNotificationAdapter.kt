/*
 * Fills message rows from MessageContentList entries with an image, title, subtitle, creation time
 * and an unread marker. getViewBinding inflates each row and onBindDefViewHolder fills it as the
 * base adapter binds positions.
 */
package com.zalnezo.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.MessageContentList
import com.zalnezo.glide.setUrl
import com.zalnezo.news.databinding.LayoutMessageNotificationBinding

class MessageNotificationAdapter :
    BaseRecyclerViewAdapter<MessageContentList, LayoutMessageNotificationBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutMessageNotificationBinding {
        return LayoutMessageNotificationBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutMessageNotificationBinding>,
        item: MessageContentList?,
        position: Int,
    ) {
        // A null item returns before any view is set, leaving the recycled row unchanged.
        item ?: return
        val binding = holder.binding
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
        // imageUrl is passed to the setUrl image-loading extension.
        binding.ivMessageImage.setUrl(item.imageUrl)
        binding.tvMessageTitle.text = item.title
        binding.tvMessageContent.text = item.subTitle
        binding.tvMessageDate.text = item.createTime
        // Only isRead == true hides the marker with gone, which also frees its space, while false
        // or null shows it. Both branches set visibility, so a recycled row never keeps the
        // previous item's marker state.
        if (item.isRead == true) {
            binding.vReadLabel.gone()
        } else {
            binding.vReadLabel.visible()
        }
    }
}
