package com.rallerex.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnezo.backend.Backend
import com.zalnezo.stater.utils.DispatcherExecutor
import java.util.concurrent.ThreadPoolExecutor
import com.zalnezo.network.manager.HttpManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Plays the app in Robolectric as a person would: starts the launcher, opens every activity the
 * app starts, taps views by their text or id, and tells what the screen shows.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()

    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the app from its launcher; an app an earlier driver left running is closed first. */
    fun launch(): AppDriver {
        Backend.instance
        running?.close()
        running = this
        idleBackground()
        // ARouter sets itself up once per process; each test has a new Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // A new process. The app's click guard (ViewExt's lastClickTime) starts unset again, since
        // Robolectric restarts SystemClock for each test but keeps static fields.
        Class.forName("com.zalnezo.base.ext.ViewExtKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 4)
        val intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        open(intent)
        return settle()
    }

    /**
     * Idles the main looper, opens the activities the app started and drops finished ones, until
     * the app is quiet: nothing queued, no request at the backend stand-in, for a few rounds.
     */
    fun settle(): AppDriver {
        var quiet = 0
        val until = System.currentTimeMillis() + 8000
        while (quiet < 4 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val top = stack.lastOrNull()
            stack.removeAll { it.get().isFinishing.also { gone -> if (gone) it.pause().stop().destroy() } }
            if (top != null && top.get().isFinishing && next == null) stack.lastOrNull()?.restart()?.resume()
            if (next != null) {
                open(next)
                quiet = 0
            } else if (Backend.instance.busy || calls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle) {
                quiet = 0
            } else {
                quiet++
                Thread.sleep(25)
            }
        }
        return this
    }

    /** The app's HTTP calls not yet handed back (a call ends after its answer is posted to the main looper). */
    private fun calls(): Int = runCatching {
        val retrofit = HttpManager::class.java.getDeclaredField("mRetrofit").apply { isAccessible = true }.get(null) as Retrofit
        (retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount()
    }.getOrDefault(0)

    /** Lets a frame pass (layout of changed lists, popups shown after layout) and settles again. */
    fun frame(): AppDriver {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settle()
        }
        return this
    }

    /** Types text into the shown text field with this id ("@id/name"). */
    fun type(id: String, text: String): AppDriver {
        val view = roots().firstNotNullOfOrNull { find(it, id) } as? TextView ?: error("no field $id on ${describe()}")
        view.text = text
        return settle()
    }

    /** Intents the app sent to other apps (no component of its own). */
    val external = ArrayList<Intent>()

    /** Answers the app's last request to another app (camera, album, crop) with this result. */
    fun answer(resultCode: Int, data: Intent? = null): AppDriver {
        shadowOf(activity).receiveResult(external.last(), resultCode, data)
        return settle().frame()
    }

    private fun open(intent: Intent) {
        if (intent.component == null) {
            external.add(intent)
            return
        }
        stack.lastOrNull()?.pause()?.stop()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Destroys every open activity, as when the app's process ends. */
    fun close() {
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
    }

    companion object {
        private var running: AppDriver? = null

        /** Waits for the start-up tasks the Application runs in the background. */
        fun idleBackground() {
            val io = DispatcherExecutor.getIOExecutor() as ThreadPoolExecutor
            val until = System.currentTimeMillis() + 5000
            while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < until) Thread.sleep(10)
        }
    }

    /** The dialog on top of the current activity, if one is showing. */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context): Context? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }

    private fun roots(): List<View> =
        listOfNotNull(popup() ?: dialog?.window?.decorView ?: activity?.window?.decorView)

    /** The last popup window (android.widget.PopupWindow, BasePopup) still shown, if any. */
    @Suppress("UNCHECKED_CAST")
    private fun popup(): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return synchronized(views) { views.toList() }.lastOrNull { it.isShown && it.javaClass.name.contains("Popup") }
    }

    fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text] (or its clickable parent), or whose id is "@id/name". */
    fun tap(text: String): AppDriver = press(text, long = false)

    /** Long-presses the shown view whose text is [text] (or its long-clickable parent). */
    fun longPress(text: String): AppDriver = press(text, long = true)

    private fun press(text: String, long: Boolean): AppDriver {
        val view = roots().firstNotNullOfOrNull { find(it, text) }
            ?: error("nothing shows \"$text\" on ${describe()}")
        var target: View = view
        while (!(if (long) target.isLongClickable else target.isClickable) && target.parent is View) target = target.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (long) target.performLongClick() else target.performClick()
        return settle().frame()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (text.startsWith("@id/") && view.id != View.NO_ID &&
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == text.removePrefix("@id/")
        ) return view
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun back(): AppDriver {
        dialog?.let { it.onBackPressed(); return settle() }
        activity?.onBackPressed()
        return settle().frame()
    }

    /** The text of the last toast shown. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { texts(it).joinToString(" ") }
    }

    fun describe(): String {
        val screen = activity?.javaClass?.simpleName ?: "(app closed)"
        val over = dialog?.let { " + dialog" } ?: ""
        return "$screen$over: " + texts().joinToString(" | ") + (toast()?.let { "  [toast: $it]" } ?: "")
    }
}
