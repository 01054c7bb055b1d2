/*
 * Fills each row of a consumable progress list from a ServiceProgressList item. The base adapter
 * inflates a row through getViewBinding, then onBindDefViewHolder copies the image, name and order
 * number from the item. Quantity, amount and status come from its nested detail, read through safe
 * calls.
 */
package com.zalnezo.service.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.formatString8
import com.zalnezo.common.model.ServiceProgressList
import com.zalnezo.glide.setUrl
import com.zalnezo.service.databinding.LayoutConsumableProgressListBinding

class ConsumableProgreesListAdapter : BaseRecyclerViewAdapter<ServiceProgressList, LayoutConsumableProgressListBinding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutConsumableProgressListBinding {
        return LayoutConsumableProgressListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutConsumableProgressListBinding>, item: ServiceProgressList?, position: Int) {
        if (item == null) return
        val binding = holder.binding
        val detail = item.detail
        binding.ivDeviceIcon.setUrl(item.image)
        binding.tvName.text = item.name
        binding.tvTypeOne.text = "数量：${detail?.goodsQuantity}件"
        var orderNo = item.orderNo
        binding.tvTypeTwo.text = "订单号：${formatString8(orderNo!!)}"
        binding.tvPrice.text = " ￥${detail?.payAmount}"
        // TextUtils.isEmpty is true for both null and "", so either case shows statusName; any
        // non-empty refund name, such as a refund in progress, is shown in its place.
        if (TextUtils.isEmpty(detail?.refundStatusName)) {
            binding.tvStatus.text = detail?.statusName
        }else{//退款过程状态
            binding.tvStatus.text = detail?.refundStatusName
        }
    }
}
