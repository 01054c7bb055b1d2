/*
 * Stateless callback that dismisses whatever dialog it receives and ignores null.
 */
package com.zalnezo.scene.activity

import android.app.Dialog

/**
 * 删除条件对话框回调：直接关闭弹窗
 */
internal object RemoveConditionDialogDismiss : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
