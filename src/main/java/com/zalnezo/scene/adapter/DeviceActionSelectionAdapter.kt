/*
 * Lists selectable action options by name and marks the option whose index equals a stored
 * selection index. setSelectPosition stores that index and rebinds every row, and each bind
 * compares it with the item's place in data. The initial -1 leaves the rows unmarked.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.PropertyEnumVo
import com.zalnezo.scene.databinding.LayoutDeviceActionSelectionBinding

class DeviceActionSelectionAdapter : BaseRecyclerViewAdapter<PropertyEnumVo, LayoutDeviceActionSelectionBinding>() {

    private var selectPosition = -1


    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutDeviceActionSelectionBinding>,
        item: PropertyEnumVo?,
        position: Int,
    ) {
        item ?: return
        with(holder.binding) {
            tvActionName.text = item.name
            // The index comes from data.indexOf, which gives the first equal element, not from the
            // position argument.
            if (selectPosition == data.indexOf(item)) {
                ivActionIcon.isSelected = true
            } else {
                ivActionIcon.isSelected = false
            }
        }

    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutDeviceActionSelectionBinding {
        return LayoutDeviceActionSelectionBinding.inflate(layoutInflater, parent, false)
    }

    fun setSelectPosition(position: Int) {
        this.selectPosition = position
        // A full refresh clears the old selection's icon without the adapter having to track the
        // previous index.
        notifyDataSetChanged()
    }
}
