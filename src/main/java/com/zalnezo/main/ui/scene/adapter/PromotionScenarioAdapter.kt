/*
 * Binds the cards inside one recommended-scene group: cover image, title and description, with the
 * whole card clickable. Clicks go to onItemButtonListener, which PromotionScenarioTitleAdapter
 * sets so that a card opens that scene's detail page.
 */
package com.zalnezo.main.ui.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.recommendSceneContentList
import com.zalnezo.glide.setUrl
import com.zalnezo.main.databinding.LayoutPromotionScenarioBinding

/**
 * 推广场景内适配器
 */
class PromotionScenarioAdapter : BaseRecyclerViewAdapter<recommendSceneContentList, LayoutPromotionScenarioBinding>() {

    var onItemButtonListener: ((View, Int) -> Unit)? = null
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPromotionScenarioBinding {
        return LayoutPromotionScenarioBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutPromotionScenarioBinding>,
        item: recommendSceneContentList?,
        position: Int
    ) {
        if (item == null) return
        holder.binding.apply {
            // Rounds the whole card view to 16 dp, not an inner layout.
            ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(16))
            ivSceneImage.setUrl(item.coverImageUrl)
            tvSceneTitle.text = item.name
            tvSceneContent.text = item.desc
            // The position comes from this bind and indexes the same list that the title adapter
            // passes to setData.
            holder.itemView.onClick { onItemButtonListener?.invoke(it, position) }
        }
    }
}
