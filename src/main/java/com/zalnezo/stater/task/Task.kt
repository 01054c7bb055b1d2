package com.zalnezo.stater.task

import java.util.concurrent.ExecutorService

/**
 * A start-up step: [run] runs on [runOn] (the main thread when null) once every task of
 * [dependsOn] has finished; the dispatcher's await waits for the tasks that [needWait].
 */
abstract class Task {

    abstract fun run()

    open fun needWait(): Boolean = false

    open fun dependsOn(): MutableList<Class<out Task>>? = null

    open fun runOn(): ExecutorService? = null
}
