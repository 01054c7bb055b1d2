package com.zalnezo.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down once a second from total - 1 to 0 on the scope's dispatcher: onStart first,
 * onTick with each value, onFinish once the count has run out (not when it is cancelled).
 */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = scope.launch { countDown(total, onTick, onStart, onFinish) }

/**
 * The same count of this many steps, created lazily: it runs once the Job is started.
 */
@JvmName("lazyCountDownCoroutines")
fun Int.countDownCoroutines(
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: () -> Unit,
    onFinish: () -> Unit
): Job = scope.launch(start = CoroutineStart.LAZY) { countDown(this@countDownCoroutines, onTick, onStart, onFinish) }

private suspend fun countDown(total: Int, onTick: (Int) -> Unit, onStart: (() -> Unit)?, onFinish: (() -> Unit)?) {
    onStart?.invoke()
    for (i in total - 1 downTo 0) {
        onTick(i)
        delay(1000)
    }
    onFinish?.invoke()
}
