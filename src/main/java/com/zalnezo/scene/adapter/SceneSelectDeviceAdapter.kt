/*
 * Shows devices as rounded cards with the product image and the device's tag name. It keeps no
 * state of its own and has no selection.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.Devices
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.databinding.LayoutSceneSelectDeviceBinding

class SceneSelectDeviceAdapter :
    BaseRecyclerViewAdapter<Devices, LayoutSceneSelectDeviceBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSceneSelectDeviceBinding {
        return LayoutSceneSelectDeviceBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutSceneSelectDeviceBinding>, item: Devices?, position: Int) {
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // before.
        item ?: return
        holder.binding.run {
            // The corner clip is applied on every bind, passing 8 dp through DisplayUtil.dpToPx,
            // so fresh rows and recycled rows look the same.
            ViewUtils.setClipViewCornerRadius(
                holder.itemView,
                DisplayUtil.dpToPx(8)
            )
            ivSceneDeviceImage.setUrl(item.productImage)
            tvSceneDeviceName.text = item.deviceTagName

        }
    }
}
