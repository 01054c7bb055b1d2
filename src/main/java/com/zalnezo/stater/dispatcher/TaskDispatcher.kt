/*
 * Start-up order comes from three steps: init stores the application context; start checks that
 * every dependency was added, sizes a latch by the tasks that need waiting and launches the tasks
 * that have no pending dependency; each finished task then records its class and launches what it
 * unblocked. The sets finished and started are shared across threads and are read or changed only
 * under the dispatcher's lock.
 */
package com.zalnezo.stater.dispatcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalnezo.stater.task.Task
import com.zalnezo.stater.utils.DispatcherLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs the start-up tasks in the order their dependsOn gives: a task starts once all the tasks it
 * depends on have finished, on the executor it names or else on the main thread. [await] blocks
 * until every task that needs waiting has finished.
 */
class TaskDispatcher private constructor() {

    private val tasks = mutableListOf<Task>()
    /**
     * Keyed by class, so a dependency counts as done once any task of that class finishes.
     */
    private val finished = HashSet<Class<out Task>>()
    private val started = HashSet<Task>()
    private var waitLatch: CountDownLatch? = null

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start() {
        check(Looper.getMainLooper() == Looper.myLooper()) { "start() must be called on the main thread" }
        val known = tasks.map { it.javaClass }.toSet()
        tasks.forEach { task ->
            task.dependsOn()?.forEach { dependency ->
                require(dependency in known) { "${task.javaClass.simpleName} depends on ${dependency.simpleName}, which was not added" }
            }
        }
        waitLatch = CountDownLatch(tasks.count { it.needWait() })
        startReady()
    }

    fun await() {
        // Waits at most ten seconds; before start the latch is null and this returns at once.
        waitLatch?.await(WAIT_SECONDS, TimeUnit.SECONDS)
    }

    private fun startReady() {
        val ready = synchronized(this) {
            tasks.filter { it !in started && (it.dependsOn() ?: emptyList<Class<out Task>>()).all { d -> d in finished } }
                .also { started.addAll(it) }
        }
        ready.forEach { task ->
            val executor = task.runOn()
            when {
                executor != null -> executor.execute { execute(task) }
                // On the main thread the task runs inline, and the startReady call at the end of
                // execute runs its main-thread dependents nested inside it.
                Looper.myLooper() == Looper.getMainLooper() -> execute(task)
                else -> mainHandler.post { execute(task) }
            }
        }
    }

    private fun execute(task: Task) {
        DispatcherLog.i("${task.javaClass.simpleName} starts on ${Thread.currentThread().name}")
        task.run()
        // If run throws, none of this happens: the class is not recorded, the latch is not counted
        // down and its dependents never start.
        synchronized(this) { finished.add(task.javaClass) }
        if (task.needWait()) waitLatch?.countDown()
        startReady()
    }

    companion object {
        private const val WAIT_SECONDS = 10L
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private lateinit var context: Context

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun createInstance(): TaskDispatcher = TaskDispatcher()
    }
}
