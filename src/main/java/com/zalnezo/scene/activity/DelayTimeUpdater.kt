/*
 * Callback that stores a chosen delay string on one action item and redraws that row of the
 * activity's execute-scene list.
 */
package com.zalnezo.scene.activity

import com.zalnezo.common.model.ActionVoList

/**
 * 延时选择回调：写入对应 DelayVo 的延时时间并刷新相应 adapter item
 */
internal class DelayTimeUpdater(
    private val item: ActionVoList?,
    private val activity: CreateSceneActivity,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(selectDelayTime: String) {
        // With a null item or delayVo nothing is written, but the row is still refreshed.
        item?.delayVo?.delayTime = selectDelayTime
        activity.executeSceneAdapter.notifyItemChanged(position)
    }
}
