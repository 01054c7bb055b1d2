/*
 * Each function launches an endless ticker in scope: onTick runs at once, then after every delay,
 * until the returned Job is cancelled.
 */
package com.zalnezo.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//每分钟执行
fun KeepTime(scope: CoroutineScope, onTick: () -> Unit): Job {
    // flowOn puts only delay and emit on IO; onTick runs on the scope's own dispatcher.
    return flow {
        emit("")
        while (true) {
            delay(60 * 1000)
            emit("")
        }
    }
        .flowOn(Dispatchers.IO)
        .onEach { onTick() }
        .launchIn(scope)
}


fun KeepTime2(time: Long, scope: CoroutineScope, onTick: () -> Unit): Job {
    return  flow {
        emit("")
        while (true) {
            // A time of zero or less skips waiting, so ticks fire back to back.
            delay(time)
            emit("")
        }
    }
        .flowOn(Dispatchers.IO)
        .onEach { onTick() }
        .launchIn(scope)
}


fun Timepiece(scope: CoroutineScope, onTick: () -> Unit): Job{
    return flow {
        emit("")
        while (true) {
            // The first tick comes at once, then one every two seconds.
            delay(2000)
            emit("")
        }
    }
        .flowOn(Dispatchers.IO)
        .onEach { onTick() }
        .launchIn(scope)
}
