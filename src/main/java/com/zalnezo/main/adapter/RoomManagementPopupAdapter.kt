/*
 * Shows rooms in a management popup, each row with the room name and its device count as text.
 * Null items are left unbound.
 */
package com.zalnezo.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.Rooms
import com.zalnezo.main.databinding.LayoutHomeRoomManagementItemBinding

class RoomManagementPopupAdapter :
    BaseRecyclerViewAdapter<Rooms, LayoutHomeRoomManagementItemBinding>() {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeRoomManagementItemBinding {
        return LayoutHomeRoomManagementItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutHomeRoomManagementItemBinding>,
        item: Rooms?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.tvRoomManagementName.text = item.roomName
        // deviceCount is converted with toString so the number is set as text rather than used as
        // a resource id.
        binding.tvRoomManagementDeviceNumber.text = item.deviceCount.toString()
    }

}
