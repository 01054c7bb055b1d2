/*
 * A singleton that holds one MutableLiveData per key, created on first use. BusLiveData counts
 * setValue calls and wraps each observer so that it forwards only values set after it subscribed,
 * which stops the last value from being replayed to a new observer. observeForever records the
 * wrapper for each observer so that removeObserver can find it.
 */
package com.zalnezo.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An app-wide message bus: one LiveData per key. An observer gets the values posted after it
 * subscribed, not the one posted before.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusLiveData<Any>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { BusLiveData() }

    /**
     * The cast is not checked; a value of the wrong type fails only where the observer uses it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>

    private class BusLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private val foreverWrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun setValue(value: T) {
            // postValue also ends in this setValue on the main thread, so posted values are
            // counted as well.
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val subscribed = version
            // Example: if the version is 3 at subscription, the replayed value of version 3 is
            // skipped and the next set (version 4) is delivered.
            super.observe(owner) { if (version > subscribed) observer.onChanged(it) }
        }

        override fun observeForever(observer: Observer<in T>) {
            val subscribed = version
            val wrapper = Observer<T> { if (version > subscribed) observer.onChanged(it) }
            foreverWrappers[observer] = wrapper
            super.observeForever(wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = foreverWrappers.remove(observer)
            // An observer that was not registered through observeForever is removed as it is.
            if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
        }
    }

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}
