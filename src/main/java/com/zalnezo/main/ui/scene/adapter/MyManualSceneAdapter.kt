/*
 * Binds manual scene rows: name, icon, a "new" badge and an execute button. The badge follows the
 * same one-hour rule as the automatic scene list. The adapter doesn't run the scene itself. A tap
 * on the button hands the view and position to onItemButtonListener, which the owning screen must
 * set beforehand or the tap does nothing.
 */
package com.zalnezo.main.ui.scene.adapter

import android.view.LayoutInflater
import android.view.View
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
import com.zalnezo.main.databinding.LayoutMyManualSceneBinding
import kotlin.math.abs

/**
 * 手动执行的场景适配器
 */
class MyManualSceneAdapter : BaseRecyclerViewAdapter<sceneList, LayoutMyManualSceneBinding>() {

    var onItemButtonListener: ((View, Int) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutMyManualSceneBinding {
        return LayoutMyManualSceneBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * 绑定数据
     */
    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<LayoutMyManualSceneBinding>,
        item: sceneList?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            ViewUtils.setClipViewCornerRadius(clItemLayout, DisplayUtil.dpToPx(16))
            tvSceneName.text = item.name
            ivSceneIcon.setUrl(item.iconUrl)
            // The gap between now and crtTime is taken as an absolute value, so a time up to an
            // hour in the future also qualifies. The owner, not-executed and not-clicked
            // conditions must all hold as well.
            if (isWithinOneHour(DateUtils.StringToTimeMillis(item.crtTime)) && item.isOwner && !item.didExecute && !item.didClick) {
                tvSceneIsnew.visible()
            } else {
                tvSceneIsnew.gone()
            }
            tvItemExecute.onClick {
                // Passes the position captured when this row was bound, not the holder's current
                // adapter position.
                onItemButtonListener?.invoke(it, position)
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
