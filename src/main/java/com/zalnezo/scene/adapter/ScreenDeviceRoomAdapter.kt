/*
 * Lists room names with one row marked as selected, tracked by position in selectPosition. Callers
 * move the mark with setSelectPosition, which redraws every row so that both the old row and the
 * new row update.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.scene.databinding.LayoutScreenDeviceRoomBinding

class ScreenDeviceRoomAdapter :
    BaseRecyclerViewAdapter<String, LayoutScreenDeviceRoomBinding>() {
    /**
     * Starts at 0, so the first row shows as selected before any call. It is not checked against
     * the list size, and a value past the end marks no row.
     */
    private var selectPosition: Int = 0
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutScreenDeviceRoomBinding {
        return LayoutScreenDeviceRoomBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutScreenDeviceRoomBinding>,
        item: String?,
        position: Int
    ) {
        item ?: return
        holder.binding.run {
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            // The item is already a String, so toString returns the same text.
            tvSceneRoomName.text = item.toString()
            // The row position is compared directly, so repeated names are still told apart.
            if (selectPosition == position) {
                ivSelectIcon.isSelected = true
            } else {
                ivSelectIcon.isSelected = false
            }
        }
    }

    /**
     * A full redraw is needed because the previously selected row is not remembered and must be
     * cleared too; for example, moving from 0 to 3 rebinds rows 0 and 3 along with all the others.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }
}
