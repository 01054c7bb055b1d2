/*
 * Shows scene icons with at most one highlighted, tracked by index in selectPosition.
 * setSelectPosition changes that index and redraws all rows. The highlight is matched against the
 * item's index in data rather than the bind position.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.SceneIcon
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.databinding.LayoutSelectSceneIconBinding

class SelectSceneIconAdapter : BaseRecyclerViewAdapter<SceneIcon, LayoutSelectSceneIconBinding>() {
    /**
     * -1 matches no index, so nothing is highlighted until setSelectPosition is called.
     */
    private var selectPosition = -1
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSelectSceneIconBinding {
        return LayoutSelectSceneIconBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutSelectSceneIconBinding>,
        item: SceneIcon?,
        position: Int
    ) {
        item ?: return
        holder.binding.run {
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            ivIcon.setUrl(item.largeUrl)
            // data.indexOf returns the first element equal to item, so for distinct items this
            // index is the same as the bound position.
            if (selectPosition == data.indexOf(item)) {
                vSelectIcon.visible()
            } else {
                vSelectIcon.gone()
            }
        }
    }

    /**
     * Any value outside the data's indices, such as -1, clears the highlight on every row.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }
}
