/*
 * Shows Devices items as list rows: the base adapter gets a row binding from getViewBinding, then
 * for each position onBindDefViewHolder loads the device's product image from its URL and sets its
 * tag name as the label.
 */
package com.zalnezo.main.ui.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.common.model.Devices
import com.zalnezo.glide.setUrl
import com.zalnezo.main.databinding.LayoutServiceItemMydevicesBinding

class ServiceMyDeviceAdapter : BaseRecyclerViewAdapter<Devices, LayoutServiceItemMydevicesBinding>() {
    /**
     * Passes false for attachToRoot so the inflated row is not added to parent during inflation.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutServiceItemMydevicesBinding =
        LayoutServiceItemMydevicesBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutServiceItemMydevicesBinding>, item: Devices?, position: Int) {
        if (null == item) return
        item.let {
            holder.binding.apply {
                ivServiceDeviceImage.setUrl(it.productImage)
                tvServiceDeviceName.text = it.deviceTagName
            }
        }
    }
}
