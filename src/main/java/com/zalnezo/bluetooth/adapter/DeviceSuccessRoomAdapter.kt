/*
 * Binds a list of rooms into rounded chips, where one row at a time can be marked selected. A
 * selected row gets the item view's selected state and white text, and other rows use dark text.
 * The selection is tracked by adapter position in selectPosition, and onSelectItem changes it and
 * redraws every row, so the old and new selections both refresh. A room flagged isAdd shows an add
 * icon in place of its name.
 */
package com.zalnezo.bluetooth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.bluetooth.databinding.LayoutDeviceDeviceSuccessRoomBinding
import com.zalnezo.common.R
import com.zalnezo.common.model.Rooms

/**
 * Device successful binding room adaptation
 */
class DeviceSuccessRoomAdapter :
    BaseRecyclerViewAdapter<Rooms, LayoutDeviceDeviceSuccessRoomBinding>() {
    /**
     * Holds the adapter position of the chosen row; -1 matches no position, so no row starts
     * selected, and the selection follows an index rather than a particular room.
     */
    var selectPosition = -1
    override fun getViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutDeviceDeviceSuccessRoomBinding {
        return LayoutDeviceDeviceSuccessRoomBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceDeviceSuccessRoomBinding>, item: Rooms?, position: Int
    ) {
        // A null item returns early, leaving the row as it was last bound.
        if (item == null) return
        holder.run {
            binding.apply {
                ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(17))
                tvRoomName.text = item.roomName
                // Both branches set isSelected and the text color, since a recycled view would
                // otherwise keep the previous row's look.
                if (selectPosition == position) {
                    holder.itemView.isSelected = true
                    tvRoomName.setTextColor(
                        ContextCompat.getColor(
                            tvRoomName.context, R.color.white
                        )
                    )
                } else {
                    holder.itemView.isSelected = false
                    tvRoomName.setTextColor(
                        ContextCompat.getColor(
                            tvRoomName.context, R.color.color_2D2D2D
                        )
                    )
                }
                // The selection styling above still runs for an add row even though its name text
                // is then hidden.
                if (item.isAdd) {
                    tvRoomName.visibility = View.GONE
                    ivAddRoom.visibility = View.VISIBLE
                } else {
                    tvRoomName.visibility = View.VISIBLE
                    ivAddRoom.visibility = View.GONE
                }
            }
        }
    }

    fun onSelectItem(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }
}
