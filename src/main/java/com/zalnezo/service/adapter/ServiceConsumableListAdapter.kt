/*
 * Lists consumable products, binding each ServiceConsumableList item's image, name and price into
 * an inflated row; null items are skipped.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.ServiceConsumableList
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutServiceConsumableListBinding

class ServiceConsumableListAdapter : BaseRecyclerViewAdapter<ServiceConsumableList, LayoutServiceConsumableListBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServiceConsumableListBinding {
        return LayoutServiceConsumableListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutServiceConsumableListBinding>,
        item: ServiceConsumableList?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        //图片
        binding.tvProductIcon.setUrl(item.image)
        //name
        binding.tvProductName.text = item.name
        //price
        binding.tvProductPrice.text = "￥"+item.price
    }
}
