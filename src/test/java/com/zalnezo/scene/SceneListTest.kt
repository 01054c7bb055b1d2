package com.zalnezo.scene

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.zalnezo.common.wheelview.view.WheelView
import android.view.View
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import com.rallerex.app.AppDriver
import com.zalnezo.common.view.TitleBar
import com.zalnezo.backend.Backend
import com.zalnezo.backend.Record
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.smsCode
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logs in through the SMS code screen and opens the scenes tab. */
fun AppDriver.loginToScenes(phone: String): AppDriver {
    // onClick's double-tap filter keeps its last time across tests, whose clocks start alike.
    Class.forName("com.zalnezo.base.ext.ViewExtKt").getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 4)
    // ARouter inits once per process and keeps the first test's application, which this test's
    // driver does not watch: hand it this test's application.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    launch().tap("请登录").type("@id/et_phone", phone).tap("@id/cb_agreement").tap("获取验证码")
    type("@id/et_code", Backend.instance.smsCode(phone)!!).tap("@id/tv_login")
    return tap("@id/navi_system")
}

/** Long-presses the shown row that shows this text. */
fun AppDriver.longTap(text: String): AppDriver {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view = find(activity!!.window.decorView) ?: error("nothing shows $text on ${describe()}")
    while (!view.isLongClickable && view.parent is View) view = view.parent as View
    view.performLongClick()
    return settle()
}

/** Taps the right-hand text or icon of the screen's title bar. */
fun AppDriver.tapTitleRight(icon: Boolean = false): AppDriver {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val bar = activity!!.findViewById<TitleBar>(com.zalnezo.scene.R.id.tb_title)
    (if (icon) bar.rightIconView else bar.rightTextView).performClick()
    return settle()
}

/** Taps the item [items] rows below the centre of the shown wheel with this id, and lets it settle. */
fun AppDriver.tapWheel(id: String, items: Int): AppDriver {
    val root = dialog?.window?.decorView ?: activity!!.window.decorView
    val wheel = root.findViewById<WheelView>(root.resources.getIdentifier(id.removePrefix("@id/"), "id", root.context.packageName))
    val itemHeight = WheelView::class.java.getDeclaredField("mItemHeight").apply { isAccessible = true }.getFloat(wheel)
    val y = wheel.height / 2f + itemHeight * items
    val time = SystemClock.uptimeMillis()
    wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
    wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, y, 0))
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        wheel.computeScroll() // what each frame's draw does
    }
    return settle()
}

/**
 * Settles until the screen shows [text] (at most 2 s): a reply parsed off the main thread can
 * land after settle() found the app quiet, leaving the loading dialog up for a moment.
 */
fun AppDriver.waitFor(text: String): AppDriver {
    repeat(40) { if (texts().contains(text)) return this; Thread.sleep(50); settle() }
    return this
}

/** A stored scene of the family, as the app would have saved it. */
fun Backend.seedScene(owner: Record, homeId: String, name: String, type: String, vararg actions: Map<String, Any?>): String =
    synchronized(tables) {
        newId().also {
            table("scenes").add(mutableMapOf("id" to it, "groupId" to homeId, "name" to name, "type" to type, "useStatus" to true,
                "ownerUserId" to owner["id"], "crtTime" to "2024-01-01 10:00:00", "actionVoList" to actions.toList()))
        }
    }

@RunWith(RobolectricTestRunner::class)
class SceneListTest {

    @Before
    fun start() {
        Backend.instance.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
    }

    /** Consent stays in storage, which the next test's app reads as it starts. */
    @After
    fun end() = PrivacyManager.saveSetPrivacy(false)

    @Test
    fun listsManualAndAutomaticScenesOfTheFamilyAndMarksMyNewOnes() {
        val backend = Backend.instance
        val me = backend.seedUser("13800000011")
        val home = backend.table("families").first()["homeId"] as String
        backend.seedScene(me, home, "回家", "1")
        backend.seedScene(me, home, "起床", "0")
        backend.table("scenes").first()["crtTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        val app = AppDriver().loginToScenes("13800000011")
        assertTrue(app.describe(), app.texts().containsAll(listOf("手动场景", "回家", "执行", "自动场景", "起床")))
        assertFalse(app.texts().contains("暂无场景"))
        assertEquals(app.describe(), 1, app.texts().count { it == "新" })
        app.tap("执行")
        assertEquals(0, app.texts().count { it == "新" })
    }
}
