/*
 * Checks that LiveDataBus keeps one channel per key and that an observer receives only values set
 * after it subscribes, including a value set earlier on the same key.
 */
package com.zalnezo.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zalnezo.base.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataBusTest {

    /**
     * The owner is held in RESUMED, so its observers are active and get values as soon as they are
     * set.
     */
    private val owner = object : LifecycleOwner {
        // createUnsafe skips LifecycleRegistry's main-thread check.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversByKeyOnlyWhatIsPostedAfterSubscribing() {
        // This value is set before anyone observes key_a; the assertion below shows it is not
        // delivered.
        LiveDataBus.get().with("key_a").value = "before"
        val seenA = mutableListOf<Any>()
        val seenB = mutableListOf<String>()
        LiveDataBus.get().with("key_a").observe(owner) { seenA.add(it) }
        LiveDataBus.get().with("key_b", String::class.java).observe(owner) { seenB.add(it) }

        // LiveData's value setter dispatches to active observers at once, so the lists can be
        // checked right after.
        LiveDataBus.get().with("key_a").value = "bean"
        LiveDataBus.get().with("key_b").value = "other"

        // Each key's observer saw only its own value: key_a got no "other", and key_b got no
        // "bean".
        assertEquals(listOf<Any>("bean"), seenA)
        assertEquals(listOf("other"), seenB)
    }
}
