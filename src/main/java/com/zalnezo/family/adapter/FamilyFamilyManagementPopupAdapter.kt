/*
 * Lists families in a popup and marks one as selected. The selected row gets a highlight colour
 * and a visible icon, and every other row gets the plain colour and an invisible icon, which still
 * keeps its space.
 */
package com.zalnezo.family.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.R
import com.zalnezo.common.model.Family
import com.zalnezo.family.databinding.LayoutFamilyFamilyManagementItemBinding

class FamilyFamilyManagementPopupAdapter  : BaseRecyclerViewAdapter<Family, LayoutFamilyFamilyManagementItemBinding>() {

    /**
     * Starts at 0, so the first family is marked before any call to setSelectPosition.
     */
    private var selectPosition = 0

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutFamilyFamilyManagementItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutFamilyFamilyManagementItemBinding>,
        item: Family?,
        position: Int
    ) {
        item ?: return
        with(holder.binding) {
            tvFamilyName.text = item.homeName
            // Matches by the item's first index in data, found by equals, rather than by the bound
            // position.
            if (selectPosition == data.indexOf(item)) {
                tvFamilyName.setTextColor(ContextCompat.getColor(tvFamilyName.context, R.color.color_3683FB))
                ivFamilyIcon.visibility = View.VISIBLE
            } else {
                tvFamilyName.setTextColor(ContextCompat.getColor(tvFamilyName.context, R.color.color_2D2D2D))
                ivFamilyIcon.visibility = View.INVISIBLE
            }
        }
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Every row is rebound so the previous selection loses its highlight too.
        notifyDataSetChanged()
    }
}
