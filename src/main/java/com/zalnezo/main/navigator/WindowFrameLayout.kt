/*
 * A FrameLayout that hands the window insets it receives to every child, so each sibling sees the
 * full insets even if one of them consumes its copy.
 */
package com.zalnezo.main.navigator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout constructor(context: Context,attributeSet: AttributeSet? = null,
                          defStyle: Int = 0
):FrameLayout(context, attributeSet, defStyle) {


    override fun addView(child: View) {
        super.addView(child)
        // Asks for a new insets pass so a just-added child is given insets too.
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
            var windowInsets = super.dispatchApplyWindowInsets(insets)
            // Each child receives the original, unconsumed insets
            if (insets != null && !insets.isConsumed) {
                val N = childCount
                for (i in 0 until N) {
                    val child = getChildAt(i)
                    // The value returned is the last child's result, or super's when there are no
                    // children.
                    windowInsets = child.dispatchApplyWindowInsets(insets)
                }
            }
            return windowInsets
    }
}
