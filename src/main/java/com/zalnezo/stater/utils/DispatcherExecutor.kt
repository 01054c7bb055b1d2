/*
 * Shares one cached thread pool for start-up tasks, with daemon threads named StartTask-IO.
 */
package com.zalnezo.stater.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DispatcherExecutor {

    private val ioExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "StartTask-IO").apply { isDaemon = true }
    }

    @JvmStatic
    fun getIOExecutor(): ExecutorService = ioExecutor
}
