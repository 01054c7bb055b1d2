/*
 * Lists scenes with a check mark taken from each item's own select flag. The adapter holds no
 * selection state, so several rows can be marked at once, and a change shows only after the caller
 * updates the items and notifies the adapter.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.sceneList
import com.zalnezo.scene.databinding.LayoutSceneSelectBinding

class SelectSceneAdapter : BaseRecyclerViewAdapter<sceneList, LayoutSceneSelectBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSceneSelectBinding {
        return LayoutSceneSelectBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutSceneSelectBinding>,
        item: sceneList?,
        position: Int
    ) {
        item ?: return
        holder.binding.run {
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            tvSceneName.text = item.name
            // Both branches set isSelected, so a recycled row never carries over the previous
            // scene's mark.
            if (item.select) {
                ivSelectIcon.isSelected = true
            } else {
                ivSelectIcon.isSelected = false
            }

        }
    }
}
