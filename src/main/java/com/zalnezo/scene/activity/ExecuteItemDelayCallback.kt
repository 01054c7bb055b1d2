/*
 * Stores a chosen delay value on an action item and then redraws that item's row; if the item or
 * its delayVo is null, only the redraw happens.
 */
package com.zalnezo.scene.activity

import com.zalnezo.common.model.ActionVoList

class ExecuteItemDelayCallback(private val item: ActionVoList?, private val activity: RecommendedScenariosActivity, val position:Int): (String) -> Unit{
    override fun invoke(delayMinute: String) {
        item?.delayVo?.delayTime = delayMinute
        activity.executeSceneAdapter.notifyItemChanged(position)
    }

}
