/*
 * Binds automatic scene rows: each row shows the scene's name and icon, a "new" badge and an
 * on/off switch that mirrors the scene's use status. Tapping the switch area doesn't change the
 * switch here. It reports the requested state and row position through onItemSwitchListener, so
 * the owner must update the data and rebind before the switch moves.
 */
package com.zalnezo.main.ui.scene.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnezo.base.adapter.BaseBindViewHolder
import com.zalnezo.base.adapter.BaseRecyclerViewAdapter
import com.zalnezo.base.ext.gone
import com.zalnezo.base.ext.onClick
import com.zalnezo.base.ext.visible
import com.zalnezo.base.utils.DateUtils
import com.zalnezo.base.utils.DisplayUtil
import com.zalnezo.base.utils.ViewUtils
import com.zalnezo.common.model.sceneList
import com.zalnezo.glide.setUrl
import com.zalnezo.main.databinding.LayoutMyAutometicExecutionBinding
import kotlin.math.abs

/**
 * 我的场景适配器
 */
class MyAutomaticExecutionAdapter : BaseRecyclerViewAdapter<sceneList, LayoutMyAutometicExecutionBinding>() {

    /**
     * Receives the requested new on/off state, which is the opposite of what the switch shows, and
     * the adapter position read at tap time.
     */
    var onItemSwitchListener: ((Boolean, Int) -> Unit)? = null
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutMyAutometicExecutionBinding {
        return LayoutMyAutometicExecutionBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutMyAutometicExecutionBinding>,
        item: sceneList?,
        position: Int
    ) {
        if (item == null) return
        holder.binding.apply {
            ViewUtils.setClipViewCornerRadius(clItemLayout, DisplayUtil.dpToPx(16))
            tvSceneName.text = item.name
            ivSceneIcon.setUrl(item.iconUrl)
            // The badge shows only for an owned scene that hasn't been executed or clicked and
            // whose creation time is within 3,600,000 ms of now on either side. For example,
            // created 30 minutes ago gives 1,800,000 ms and shows it, while 61 minutes ago hides
            // it.
            if (isWithinOneHour(DateUtils.StringToTimeMillis(item.crtTime)) && item.isOwner && !item.didExecute && !item.didClick) {
                tvSceneIsnew.visible()
            } else {
                tvSceneIsnew.gone()
            }
            // A null use status counts as off for both the selected and the checked state.
            switchOn.isSelected = item.useStatus == true
            switchOn.isChecked = item.useStatus == true
            clItemSwitchOn.onClick {
                onItemSwitchListener?.invoke(!switchOn.isChecked,holder.adapterPosition)
            }
        }
    }

    /**
     * 判断当前时间 在 创建时间 一小时 范围之内
     */
    private fun isWithinOneHour(timestamp: Long): Boolean {
        // 获取当前时间戳
        val currentTimestamp = System.currentTimeMillis()

        // 计算一小时的毫秒数
        val oneHourInMilliseconds = 60 * 60 * 1000

        // 计算相差的毫秒数
        val timeDifference = abs((currentTimestamp - timestamp).toDouble())

        // 判断相差是否小于等于一小时
        return timeDifference <= oneHourInMilliseconds.toDouble()
    }
}
