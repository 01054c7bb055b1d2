/*
 * Callback that stores a picked icon id on the create-scene activity and loads its small image URL
 * into the icon preview.
 */
package com.zalnezo.scene.activity

import com.zalnezo.glide.setUrl

/**
 * 图标选择回调：把 iconId 写回 CreateSceneActivity 并刷新场景图标预览
 */
internal class IconSelectListener(
    private val activity: CreateSceneActivity,
) : (String, String) -> Unit {
    override fun invoke(iconId: String, smallUrl: String) {
        activity.iconId = iconId
        activity.mBinding.ivItemIconSelect.setUrl(smallUrl)
    }
}
