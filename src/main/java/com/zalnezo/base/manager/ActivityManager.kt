/*
 * Keeps a process-wide stack of Activity objects, oldest first, which callers fill with push and
 * empty with pop, plus a list of receivers. The finish methods walk this stack and remove each
 * entry they finish. The queries match entries by exact runtime class or follow a Context back to
 * its Activity.
 */
package com.zalnezo.base.manager

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

import java.util.Collections

object ActivityManager {
    /**
     * Wrapped in Collections.synchronizedList so that single add and remove calls lock the list.
     */
    val tasks = mutableListOf<Activity>()
      .let {
            Collections.synchronizedList(it)
      }
    val receivers = mutableListOf<BroadcastReceiver>()
      .let {
            Collections.synchronizedList(it)
      }

    fun push(activity: Activity) {
        tasks.add(activity)
    }

    fun pop(activity: Activity) {
        tasks.remove(activity)
    }

    /**
     * The most recently pushed Activity is the top; last() throws NoSuchElementException on an
     * empty stack.
     */
    fun top(): Activity {
        return tasks.last()
    }

    fun finishAllActivity(callback: (() -> Unit)? = null) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            // The entry leaves the stack before finish runs on it.
            iterator.next().also {
                iterator.remove()
            }.finish()
        }
        callback?.invoke()
    }

    // 将跟当前传的activity对象不相同的其他Activity都finish
    fun finishOtherActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Exact class match, so a subclass of clazz counts as other and is finished.
            if (next.javaClass != clazz) {
                iterator.remove()
                next.finish()
            }
        }
    }

    // 根据指定的class对象来进行finish
    fun finishActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        // Only the first match from the oldest end is finished; the labeled break ends the scan.
        main@ while (iterator.hasNext()) {
            iterator.next()
                .also {
                    if (it.javaClass == clazz) {
                        iterator.remove()
                        it.finish()
                        break@main
                    }
                }
        }
    }

    fun isActivityExistsInStack(clazz: Class<out Activity>?): Boolean {
        var result = false
        // A null clazz leaves result false.
        clazz?.let {
            tasks.forEach {
                if (it.javaClass == clazz) {
                    result = true
                    return@forEach
                }
            }
        }
        return result
    }

    fun isActivityDestroy(context: Context): Boolean {
        // When no Activity sits behind the context, it counts as destroyed and the result is true.
        return findActivity(context)?.let {
            // isDestroyed exists only from API 17, so older devices check isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                it.isDestroyed || it.isFinishing
            } else {
                it.isFinishing
            }
        } ?: true
    }

    /**
     * Unwraps baseContext layer by layer until it reaches an Activity or a non-wrapper.
     */
    private tailrec fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    fun finishAllActivities() {
        synchronized(tasks) {
            for (activity: Activity in tasks) {
                if (!activity.isFinishing) {
                    // A root Activity also removes its task; entries already finishing are skipped
                    // but still cleared.
                    if (activity.isTaskRoot) {
                        activity.finishAndRemoveTask()
                    } else {
                        activity.finish()
                    }
                }
            }
            tasks.clear()
        }
    }
}
