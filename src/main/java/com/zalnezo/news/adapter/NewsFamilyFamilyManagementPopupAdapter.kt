/*
 * Lists Family entries by homeName and highlights the row whose index equals selectPosition. That
 * index starts at 0, so the first family is marked until setSelectPosition stores another index
 * and rebinds the list.
 */
package com.zalnezo.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.R
import com.zalnezo.common.model.Family
import com.zalnezo.news.databinding.LayoutNewsFamilyFamilyManagementItemBinding

class NewsFamilyFamilyManagementPopupAdapter :
    BaseRecyclerViewAdapter<Family, LayoutNewsFamilyFamilyManagementItemBinding>() {

    /**
     * 选中的位置
     */
    private var selectPosition: Int = 0

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutNewsFamilyFamilyManagementItemBinding {
        return LayoutNewsFamilyFamilyManagementItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutNewsFamilyFamilyManagementItemBinding>,
        item: Family?,
        position: Int,
    ) {
        item ?: return
        val binding = holder.binding

        binding.tvFamilyName.text = item.homeName
        // The index comes from data.indexOf(item), not the position argument, so among equal items
        // the first match counts. With selectPosition 2, only the third entry gets color_3683FB
        // and a visible icon.
        if (selectPosition == data.indexOf(item)) {
            binding.tvFamilyName.setTextColor(ContextCompat.getColor(binding.tvFamilyName.context, R.color.color_3683FB))
            binding.ivFamilyIcon.visibility = View.VISIBLE
        } else {
            binding.tvFamilyName.setTextColor(ContextCompat.getColor(binding.tvFamilyName.context, R.color.color_2D2D2D))
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between states.
            binding.ivFamilyIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置选中的位置
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Rebinds every row so the old highlight is cleared in the same pass that draws the new
        // one.
        notifyDataSetChanged()
    }
}
