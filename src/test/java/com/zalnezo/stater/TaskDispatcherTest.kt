/*
 * Checks TaskDispatcher's dependency ordering and waiting. Three tasks record their names in a
 * synchronized list as they run and are added in reverse of their dependency order, yet they must
 * run in order: first, then the slow IO task, then the task needing both, with await() returning
 * only after all three. A second test adds a task whose dependencies were never added and expects
 * start() to throw IllegalArgumentException.
 */
package com.zalnezo.stater

import androidx.test.core.app.ApplicationProvider
import com.zalnezo.stater.dispatcher.TaskDispatcher
import com.zalnezo.stater.task.Task
import com.zalnezo.stater.utils.DispatcherExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import java.util.concurrent.ExecutorService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskDispatcherTest {

    /**
     * Synchronized because SlowOnIo and AfterBoth add to it from IO executor threads while the
     * test thread reads it.
     */
    private val order: MutableList<String> = Collections.synchronizedList(mutableListOf())

    inner class First : Task() {
        override fun run() { order.add("first") }
        override fun needWait() = true
    }

    inner class SlowOnIo : Task() {
        override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(First::class.java)
        override fun runOn(): ExecutorService = DispatcherExecutor.getIOExecutor()
        override fun run() {
            // The 300 ms sleep gives AfterBoth time to run early if it waited only on First, so
            // the order check would catch a missing wait on SlowOnIo.
            Thread.sleep(300)
            order.add("io")
        }
        override fun needWait() = true
    }

    inner class AfterBoth : Task() {
        override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(First::class.java, SlowOnIo::class.java)
        override fun runOn(): ExecutorService = DispatcherExecutor.getIOExecutor()
        override fun run() { order.add("last") }
        override fun needWait() = true
    }

    @Test
    fun tasksRunAfterTheirDependenciesAndAwaitWaitsForThem() {
        TaskDispatcher.init(ApplicationProvider.getApplicationContext())
        TaskDispatcher.createInstance()
            .addTask(AfterBoth())
            .addTask(SlowOnIo())
            .addTask(First())
            .apply {
                start()
                await()
            }
        assertEquals(listOf("first", "io", "last"), order.toList())
    }

    @Test
    fun aDependencyThatWasNotAddedIsRefused() {
        val dispatcher = TaskDispatcher.createInstance().addTask(AfterBoth())
        val error = runCatching { dispatcher.start() }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
