/*
 * Fills each row of a service progress query list from a ServiceProgressList item. Only the image
 * comes from the item itself; product name, type, expected time and status come from its nested
 * detail.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.ServiceProgressList
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutServiceProgressQueryListBinding

class ServiceProgreesQueryListAdapter : BaseRecyclerViewAdapter<ServiceProgressList, LayoutServiceProgressQueryListBinding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutServiceProgressQueryListBinding {
        return LayoutServiceProgressQueryListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutServiceProgressQueryListBinding>, item: ServiceProgressList?, position: Int) {
        if (item == null) return
        val binding = holder.binding
        // With a null detail every safe call below yields null, so the four text views are set to
        // null while the image still loads from the item.
        val detail = item.detail
        binding.ivDeviceIcon.setUrl(item.image)
        binding.tvName.text = detail?.productName
        binding.tvTypeOne.text = detail?.typeName
        binding.tvTypeTwo.text = detail?.expectTime
        binding.tvStatus.text = detail?.statusName
    }
}
