package com.zalnezo.base.ext

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.abs

private var lastClickTime = Long.MIN_VALUE / 4

/**
 * A click listener that drops a second click within [interval] ms of the last one handled.
 */
fun View.onClick(interval: Long = 500L, block: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (interval <= 0L || abs(now - lastClickTime) >= interval) {
            lastClickTime = now
            block(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * The text of this field each time it changes.
 */
fun EditText.textChangeFlow(): Flow<CharSequence> = callbackFlow {
    val watcher = doAfterTextChanged { trySend(it?.toString() ?: "") }
    awaitClose { removeTextChangedListener(watcher) }
}
