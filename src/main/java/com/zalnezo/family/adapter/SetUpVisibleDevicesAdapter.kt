/*
 * Binds device rows for a visibility setup list, showing product image, tag name and room name,
 * and keeps an on/off switch per row whose toggles are reported to onItemSwitchListener.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.Devices
import com.zalnezo.family.databinding.LayoutSetUpVisibleDevicesItemBinding
import com.zalnezo.glide.setUrl

class SetUpVisibleDevicesAdapter :
    BaseRecyclerViewAdapter<Devices, LayoutSetUpVisibleDevicesItemBinding>() {

    /**
     * Receives the new checked state and holder.adapterPosition at toggle time; the adapter itself
     * never writes the change back into the Devices item.
     */
    var onItemSwitchListener: ((Boolean, Int) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSetUpVisibleDevicesItemBinding {
        val binding = LayoutSetUpVisibleDevicesItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutSetUpVisibleDevicesItemBinding>, item: Devices?, position: Int) {
        if (item == null) return
        holder.binding.run {
            ivDeviceImage.setUrl(item.productImage)
            tvDeviceName.text = item.deviceTagName
            tvRoomName.text = item.roomName
            // Clears the listener left from a previous binding of this recycled holder so the
            // programmatic isChecked change below does not report a toggle.
            switchOn.setOnCheckedChangeListener(null)
            // isSelect is inverted for display: isSelect false gives a checked, selected switch,
            // and true gives an unchecked one.
            if (!item.isSelect) {
                //开
                switchOn.isSelected = true
                switchOn.isChecked = true
            } else {
                //关
                switchOn.isSelected = false
                switchOn.isChecked = false
            }
            switchOn.setOnCheckedChangeListener { buttonView, checked ->
                if (checked) {
                    //开
                    switchOn.isSelected = true
                } else {
                    //关
                    switchOn.isSelected = false
                }
                onItemSwitchListener?.invoke(checked, holder.adapterPosition)

            }
        }
    }


}
