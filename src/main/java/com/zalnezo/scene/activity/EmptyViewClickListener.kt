/*
 * Stateless click callback that ignores the clicked view and does nothing.
 */
package com.zalnezo.scene.activity

import android.view.View

/**
 * 空视图点击：空操作
 */
internal object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
