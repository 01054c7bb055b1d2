/*
 * Shows household members with nickname and circular avatar and marks at most one row as chosen by
 * comparing its position with selectPosition; setSelectItem changes that position and redraws
 * every row.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.HomeMembers
import com.zalnezo.family.databinding.LayoutTransferFamilyListItemBinding
import com.zalnezo.glide.R
import com.zalnezo.glide.setUrlCircle

class TransferFamilyListAdapter :
    BaseRecyclerViewAdapter<HomeMembers, LayoutTransferFamilyListItemBinding>() {

    /**
     * -1 means no member is chosen, since no bound position equals it.
     */
    var selectPosition = -1

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTransferFamilyListItemBinding {
        val binding = LayoutTransferFamilyListItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutTransferFamilyListItemBinding>,
        item: HomeMembers?,
        position: Int
    ) {
        if (item == null) return
        holder.binding.run {
            if (selectPosition == position) {
                ivMemberSelect.isSelected = true
            } else {
                ivMemberSelect.isSelected = false
            }
            tvMemberName.text = item.nickName
            // A null avatar falls back to the default_head resource; either value reaches
            // setUrlCircle as its string form.
            ivMemberImage.setUrlCircle((item.avatar ?: R.mipmap.default_head).toString())
        }
    }

    /**
     * 设置选中项
     */
    fun setSelectItem(selectPosition: Int) {
        this.selectPosition = selectPosition
        // A full refresh is used so both the previously chosen row and the new one rebind their
        // marker.
        notifyDataSetChanged()
    }


}
