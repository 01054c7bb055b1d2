/*
 * A click handler for views that does nothing when invoked.
 */
package com.zalnezo.scene.activity

import android.view.View

object EmptyClickHandler : (View) -> Unit{
    override fun invoke(p1: View) {

    }
}
