/*
 * Binds the home device grid. Items flagged isAdd show an add tile, and the rest show an image,
 * name, room and online state. isShow toggles a selection icon per device. As an
 * ItemTouchHelperAdapter it reorders data by drag and deletes by swipe. fixedPosition names one
 * index that drag moves can neither start from nor end at.
 */
package com.zalnezo.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.adapter.ItemTouchHelperAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.R
import com.zalnezo.common.model.Devices
import com.zalnezo.glide.setUrl
import com.zalnezo.main.databinding.LayoutHomeItemDevicesBinding
import java.util.Collections

class HomeItemDeviceAdapter : BaseRecyclerViewAdapter<Devices, LayoutHomeItemDevicesBinding>(),
    ItemTouchHelperAdapter {

    /**
     * When true, each device row shows an icon whose selected state mirrors item.isSelect. Change
     * it through setIcon so rows are redrawn.
     */
    var isShow: Boolean = false

    /**
     * The JvmName renames the generated setter, so it does not clash with the explicit
     * setFixedPosition below on the JVM. The default is 6.
     */
    @set:JvmName("fixedPosition")    var fixedPosition = 6

    fun setFixedPosition(position: Int) {
        fixedPosition = position
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutHomeItemDevicesBinding {
        return LayoutHomeItemDevicesBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutHomeItemDevicesBinding>,
        item: Devices?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        // Clips every row, including the add tile, to 8 dp rounded corners.
        ViewUtils.setClipViewCornerRadius(holder.itemView, DisplayUtil.dpToPx(8))
        // The add tile and the device layout are mutually exclusive; GONE frees the hidden one's
        // space.
        if (item.isAdd) {
            binding.clHomeAddDevicesLayout.visibility = View.VISIBLE
            binding.clHomeDevicesLayout.visibility = View.GONE
        } else {
            binding.clHomeAddDevicesLayout.visibility = View.GONE
            binding.clHomeDevicesLayout.visibility = View.VISIBLE
            val ivHomeDeviceImage = binding.ivHomeDeviceImage
            ivHomeDeviceImage.setUrl(item.productImage)
            binding.tvHomeDeviceName.text = item.deviceTagName
            if ("0" == item.status) {
                binding.tvHomeRoom.text = item.roomName + " | 离线"
                // A null or empty room name gives just the offline label; for example, roomName
                // "Kitchen" gives "Kitchen | 离线".
                binding.tvHomeRoom.text = item.roomName?.takeIf { it.isNotEmpty() }?.let { "${item.roomName} | 离线" } ?: "离线"
                // Offline devices get a half-transparent white background; online ones get plain
                // white.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white_50))
            } else {
                binding.tvHomeRoom.text = item.roomName
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }
            if (isShow) {
                binding.ivHomeDeviceIcon.visibility = View.VISIBLE
                binding.ivHomeDeviceIcon.isSelected = item.isSelect
            } else {
                binding.ivHomeDeviceIcon.visibility = View.GONE
            }
        }
    }


    /**
     * Moves by adjacent swaps so the other items shift by one. For example, 2→5 swaps (2,3), (3,4)
     * and (4,5), and 5→2 swaps (5,4), (4,3) and (3,2). It returns false without touching data when
     * either end equals fixedPosition.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        //如果要移动的项目不是固定的项目，则进行移动
        if (fromPosition != fixedPosition && toPosition != fixedPosition) {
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
        return false
    }

    /**
     * Removes the item from data before notifying, so the adapter's count matches the list.
     */
    override fun onSwiped(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Rebinds all rows so every device icon appears or disappears at once.
     */
    fun setIcon(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()

    }


}
