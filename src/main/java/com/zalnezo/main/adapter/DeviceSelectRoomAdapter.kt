/*
 * Lists rooms in a RecyclerView and highlights one chosen room. Each row shows the room name.
 * setSelectPosition stores the chosen index, and onBindDefViewHolder compares it with the item's
 * index in data. A match draws the name in the accent colour and shows the icon; every other row
 * uses the default colour and hides the icon.
 */
package com.zalnezo.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.R
import com.zalnezo.common.model.Rooms
import com.zalnezo.main.databinding.LayoutDeviceSelectRoomItemBinding

class DeviceSelectRoomAdapter :
    BaseRecyclerViewAdapter<Rooms, LayoutDeviceSelectRoomItemBinding>() {

    /**
     * -1 matches no index of an item held in data, so no row is highlighted until
     * setSelectPosition is called.
     */
    private var selectPosition = -1

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutDeviceSelectRoomItemBinding {
        return LayoutDeviceSelectRoomItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceSelectRoomItemBinding>,
        item: Rooms?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.tvRoomName.text = item.roomName
        // indexOf returns the first element equal to item, not the bound position. If the list
        // holds equal rooms, they all take the first one's index and highlight together.
        if (selectPosition == data.indexOf(item)) {
            binding.tvRoomName.setTextColor(ContextCompat.getColor(binding.tvRoomName.context, R.color.color_3683FB))
            binding.ivRoomIcon.visibility = View.VISIBLE
        } else {
            binding.tvRoomName.setTextColor(ContextCompat.getColor(binding.tvRoomName.context, R.color.color_2D2D2D))
            // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is
            // selected.
            binding.ivRoomIcon.visibility = View.INVISIBLE
        }
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Rebinds every row because both the old and the new selection must be redrawn.
        notifyDataSetChanged()
    }

}
