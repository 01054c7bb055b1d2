/*
 * Shows each family as a header with its own nested list of devices. onBindDefViewHolder sets the
 * home name, gives the family's deviceList to a ServiceAllMyDeviceListAdapter and opens
 * EquipmentServiceActivity for a tapped device. Whether the nested list is visible follows the
 * item's isShow flag.
 */
package com.zalnezo.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.visible
import com.zalnezo.common.model.ServiceFamily
import com.zalnezo.service.activity.EquipmentServiceActivity
import com.zalnezo.service.databinding.LayoutServiceMydeviceBinding

class ServiceAllMyDeviceAdapter: BaseRecyclerViewAdapter<ServiceFamily, LayoutServiceMydeviceBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutServiceMydeviceBinding {
        return LayoutServiceMydeviceBinding.inflate(layoutInflater,parent,false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutServiceMydeviceBinding>,
        item: ServiceFamily?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        val binding = holder.binding
        //名字
        binding.tvFamily.text = item.homeName

        // A new inner adapter and layout manager are made on every bind, so a recycled row does
        // not keep the previous family's devices or click handler.
        val adapter = ServiceAllMyDeviceListAdapter()
        binding.rvMydevice.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        //是否展示
        if (item.isShow == true){
            binding.rvMydevice.visible()
            binding.tvItemStatus.text = "收起"
        }else{
            binding.rvMydevice.gone()//先隐藏
            binding.tvItemStatus.text = "展开"
        }
        adapter.setData(item.deviceList)
        // The tapped position is looked up in the inner adapter, not this one, so it indexes into
        // this family's deviceList.
        adapter.setOnItemClickListener { _, position ->
            val device = adapter.getItem(position)
            EquipmentServiceActivity.start(holder.itemView.context,device?.deviceId.toString())
        }
    }
}
