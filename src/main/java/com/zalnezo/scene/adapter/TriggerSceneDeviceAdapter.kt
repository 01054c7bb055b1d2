/*
 * Lists product scene actions by name and shows a chosen action name beside one of them.
 * setActivityName records the row and the text, then redraws all rows. Each bind compares the
 * item's index in data with the stored row, writes the text on that row and an empty string on
 * every other row.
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

class TriggerSceneDeviceAdapter :
    BaseRecyclerViewAdapter<ProductScene, LayoutTriggerSceneDeviceBinding>() {
    /**
     * -1 matches no index, so no row shows text until setActivityName is called.
     */
    private var selectPosition: Int = -1
    private var actionName: String = ""
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTriggerSceneDeviceBinding {
        return LayoutTriggerSceneDeviceBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutTriggerSceneDeviceBinding>,
        item: ProductScene?,
        position: Int
    ) {
        item ?: return
        holder.binding.run {
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            tvDeviceActionName.text = item.name
            if (selectPosition == data.indexOf(item)) {
                tvSelectData.text = actionName
            } else {
                // Clearing the text on every other row keeps recycled rows from showing an earlier
                // choice.
                tvSelectData.text = ""
            }
        }
    }

    /**
     * A null actionName is stored as an empty string, so the chosen row then shows blank text like
     * the others.
     */
    fun setActivityName(position: Int,actionName:String?) {
        selectPosition = position
        this.actionName = actionName.orEmpty()
        notifyDataSetChanged()
    }
}
