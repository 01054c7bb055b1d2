/*
 * Lists families in a popup RecyclerView with one family marked as chosen. setSelectPosition
 * stores an index and redraws all rows. Binding compares that index with the item's index in data
 * to pick the accent or default name colour and to show or hide the icon.
 */
package com.zalnezo.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.R
import com.zalnezo.common.model.Family
import com.zalnezo.main.databinding.LayoutHomeFamilyManagementItemBinding

class FamilyManagementPopupAdapter :
    BaseRecyclerViewAdapter<Family, LayoutHomeFamilyManagementItemBinding>() {

    /**
     * Defaults to 0, so the first family is highlighted before any call to setSelectPosition.
     */
    private var selectPosition = 0

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutHomeFamilyManagementItemBinding {
        return LayoutHomeFamilyManagementItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutHomeFamilyManagementItemBinding>,
        item: Family?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.tvFamilyName.text = item.homeName
        // Uses the first index of an equal item rather than position, so duplicate families all
        // follow the first one's highlight.
        if (selectPosition == data.indexOf(item)) {
            binding.tvFamilyName.setTextColor(ContextCompat.getColor(binding.tvFamilyName.context, R.color.color_3683FB))
            binding.ivFamilyIcon.visibility = View.VISIBLE
        } else {
            binding.tvFamilyName.setTextColor(ContextCompat.getColor(binding.tvFamilyName.context, R.color.color_2D2D2D))
            binding.ivFamilyIcon.visibility = View.INVISIBLE
        }
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // A full refresh is needed because the previously selected row must lose its highlight.
        notifyDataSetChanged()
    }

}
