/*
 * Renders the list of actions a scene executes, one row per ActionVoList, and lets the user
 * reorder rows by dragging. Each bound row is one of four kinds, checked in order: an add
 * placeholder, a device action, a nested scene, or a delay. isShow, changed through setIcon,
 * controls the selection icons on every row and clears item selections when it is turned off. Drag
 * moves arrive through onItemMove, which reorders the backing data in place but refuses any move
 * that starts or ends at fixedPosition.
 */
package com.zalnezo.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.adapter.ItemTouchHelperAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.ActionVoList
import com.zalnezo.glide.setUrl
import com.zalnezo.scene.databinding.LayoutSceneExecuteBinding

import java.util.Collections

class ExecuteSceneAdapter : BaseRecyclerViewAdapter<ActionVoList, LayoutSceneExecuteBinding>(), ItemTouchHelperAdapter {
    /**
     * When false, binding hides the selection icon and also resets the bound item's isSelect, so
     * selections do not survive leaving selection mode.
     */
    var isShow = false

    /**
     * Receives the tapped more-hint view and the holder's adapter position read at click time, not
     * the position passed to the bind.
     */
    var onItemButtonListener: ((View, Int) -> Unit)? = null

    var selectPosition: Int = -1
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutSceneExecuteBinding {
        return LayoutSceneExecuteBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A null item returns early, so the recycled row keeps whatever was bound to it before.
     */
    override fun onBindDefViewHolder(holder: BaseBindViewHolder<LayoutSceneExecuteBinding>, item: ActionVoList?, position: Int) {

        if (item == null) {
            return
        }
        val binding = holder.binding
        // Add placeholder rows show only the add layout and skip all other binding.
        if (item.isAdd == true) {
            binding.llContentLayout.gone()
            binding.llItemAdd.visible()
            return
        } else {
            binding.llContentLayout.visible()
            binding.llItemAdd.gone()
        }
        if (isShow) {
            binding.ivItemDeviceIconSelect.visible()
            binding.ivItemDeviceIconSelect.isSelected = item.isSelect
        } else {
            binding.ivItemDeviceIconSelect.gone()
            binding.ivItemDeviceIconSelect.isSelected = false
            item.isSelect = false
        }
        binding.ivSceneMoreHint.onClick {
            onItemButtonListener?.invoke(it, holder.adapterPosition)
        }
        // The title is the device tag name, followed by " | " and the room when the room is
        // non-empty, e.g. "Lamp | Bedroom". The more hint shows only when deviceId is null or
        // empty.
        if (item.deviceVo != null) {//已选设备
            binding.ivSceneDeviceImage.setUrl(item.deviceVo?.productImage)
            val humanName = ViewUtils.limitString(item.deviceVo?.deviceTagName.orEmpty())
            val roomName = ViewUtils.limitString(item.deviceVo?.roomName.orEmpty())

            if (roomName.orEmpty().isEmpty()) {
                binding.tvSceneName.text = humanName
            } else {
                binding.tvSceneName.text = humanName + " | " + roomName
            }
            if (item.deviceVo?.deviceId.isNullOrEmpty()) {
                binding.ivSceneMoreHint.visible()
            } else {
                binding.ivSceneMoreHint.gone()
            }
            // A deleted device shows a red deleted notice and returns before any property text is
            // built.
            if (item.deviceVo?.deviceIsDelete == true) {
                binding.tvSceneContent.text = "设备已删除"
                binding.tvSceneContent.setTextColor(ContextCompat.getColor(binding.tvSceneContent.context, com.zalnezo.common.R.color.color_FF0000))
                binding.tvSceneContent.visible()
                binding.ivSceneDeviceImage.visible()
                return
            } else {
                binding.tvSceneContent.setTextColor(ContextCompat.getColor(binding.tvSceneContent.context, com.zalnezo.common.R.color.color_402D2D2D))
            }
            // The text depends on the type codes. "1" shows name:desc. "0" with number type "0"
            // shows name:value+unit. "0" with number type "1" puts equals, greater than or less
            // than before the value for valueRuleType "0", "1" or "-1". For example, "Temp", 25,
            // "°C" and rule "1" give "Temp:大于25°C". Any other code leaves the text from the
            // previous bind.
            if (item.deviceVo?.devicePropertyType == "1") {
                binding.tvSceneContent.text = "${item.deviceVo?.devicePropertyName}:${item.deviceVo?.devicePropertyDesc}"
            } else if (item.deviceVo?.devicePropertyType == "0") {
                if (item.deviceVo?.devicePropertyNumberType == "0") {
                    binding.tvSceneContent.text = "${item.deviceVo?.devicePropertyName}:${item.deviceVo?.value}${item.deviceVo?.unit}"
                } else if (item.deviceVo?.devicePropertyNumberType == "1") {
                    if (item.deviceVo?.valueRuleType == "0") {
                        binding.tvSceneContent.text = "${item.deviceVo?.devicePropertyName}:等于${item.deviceVo?.value}${item.deviceVo?.unit}"
                    } else if (item.deviceVo?.valueRuleType == "1") {
                        binding.tvSceneContent.text = "${item.deviceVo?.devicePropertyName}:大于${item.deviceVo?.value}${item.deviceVo?.unit}"
                    } else if (item.deviceVo?.valueRuleType == "-1") {
                        binding.tvSceneContent.text = "${item.deviceVo?.devicePropertyName}:小于${item.deviceVo?.value}${item.deviceVo?.unit}"
                    }
                }
            }
            binding.tvSceneContent.visible()
            binding.ivSceneDeviceImage.visible()
        } else if (item.sceneVo != null) {//场景类型
            binding.tvSceneName.text = item.sceneVo?.doSceneName
            binding.tvSceneContent.gone()
            binding.ivSceneDeviceImage.visible()
            binding.ivSceneDeviceImage.setImageResource(com.zalnezo.scene.R.mipmap.ic_scene_create_dianji)
            binding.ivSceneMoreHint.gone()
        } else if (item.delayVo != null) {//延时类型
            binding.ivSceneDeviceImage.setImageResource(com.zalnezo.scene.R.mipmap.ic_scene_screat_yanshi)
            binding.tvSceneName.text = DateUtils.secToTime(item.delayVo?.delayTime?.toLong() ?: 0L) + "后执行"
            binding.tvSceneContent.gone()
            binding.ivSceneDeviceImage.visible()
            binding.ivSceneMoreHint.gone()
        }
    }


    /**
     * Moves the item by adjacent swaps so the items in between shift by one place. For example,
     * moving 1 to 3 swaps (1,2) and then (2,3). Returns false and leaves the data untouched when
     * either endpoint equals fixedPosition.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition != fixedPosition && toPosition != fixedPosition) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * The position a drag may not start or end at, 6 by default. Renaming the generated setter for
     * the JVM avoids a signature clash with setFixedPosition below.
     */
    @set:JvmName("fixedPosition")    var fixedPosition = 6

    fun setFixedPosition(position: Int) {
        fixedPosition = position
    }

    /**
     * Rebinds every row so the selection icons appear or disappear together.
     */
    fun setIcon(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }

    /**
     * Swipes are ignored, so the data and the list stay unchanged.
     */
    override fun onSwiped(position: Int) {

    }
}
