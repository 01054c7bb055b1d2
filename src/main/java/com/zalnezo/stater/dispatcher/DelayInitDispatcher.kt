package com.zalnezo.stater.dispatcher

import android.os.Looper
import android.os.MessageQueue
import com.zalnezo.stater.task.Task
import java.util.LinkedList

/**
 * Runs tasks one at a time on the main thread whenever it is idle.
 */
class DelayInitDispatcher {

    private val queue = LinkedList<Task>()

    private val idleHandler = MessageQueue.IdleHandler {
        queue.poll()?.run()
        queue.isNotEmpty()
    }

    fun addTask(task: Task): DelayInitDispatcher {
        queue.add(task)
        return this
    }

    fun start() {
        Looper.myQueue().addIdleHandler(idleHandler)
    }
}
