/*
 * Lists rooms with their device counts and switches between a browse mode and an edit mode in
 * which rows can be dragged to reorder and deleted. Dragging reaches the data through onItemMove,
 * and delete taps go out through onItemRoomListener with the row's current position.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.adapter.ItemTouchHelperAdapter
import com.zalnezo.base.ext.onClick
import com.zalnezo.common.model.Rooms
import com.zalnezo.family.databinding.LayoutRoomManagementItemBinding
import java.util.Collections

class RoomManagementAdapter : BaseRecyclerViewAdapter<Rooms, LayoutRoomManagementItemBinding>(),
    ItemTouchHelperAdapter {

    /**
     * Assigning isEdit directly does not refresh the rows, while setIsEdit does.
     */
    var isEdit = false
    var selectPosition = -1
    var onItemRoomListener: ((View, Int) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutRoomManagementItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutRoomManagementItemBinding>,
        item: Rooms?,
        position: Int
    ) {
        item ?: return
        with(holder.binding) {
            tvRoomManagementName.text = item.roomName
            tvRoomManagementDeviceNumber.text = item.deviceCount.toString() + "个设备"
            if (isEdit) {
                ivRoomManagementSort.visibility = View.VISIBLE
                tvRoomManagementDeviceNumber.visibility = View.GONE
                ivRoomNextIcon.visibility = View.GONE
                ivRoomDeleteIcon.visibility = View.VISIBLE
            } else {
                ivRoomManagementSort.visibility = View.GONE
                tvRoomManagementDeviceNumber.visibility = View.VISIBLE
                ivRoomNextIcon.visibility = View.VISIBLE
                ivRoomDeleteIcon.visibility = View.GONE
            }
            // adapterPosition is read at click time, so after a drag it reports the row's new
            // index.
            ivRoomDeleteIcon.onClick {
                onItemRoomListener?.invoke(it, holder.adapterPosition)
            }
        }
    }

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // Changing mode clears any selection back to -1.
        selectPosition = -1
        notifyDataSetChanged()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Adjacent swaps shift every item between the two positions by one, which is the same as
        // removing the item and inserting it at toPosition. Moving 1 to 3 in [A, B, C, D] gives
        // [A, C, D, B], and moving 3 to 1 gives [A, D, B, C].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(position: Int) {

    }

}
