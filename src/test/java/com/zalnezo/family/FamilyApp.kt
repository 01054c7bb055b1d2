package com.zalnezo.family

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.Record
import com.zalnezo.backend.seedUser
import com.zalnezo.backend.smsCode
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager

/** Test-only: seeds the stand-in and starts the app logged in through its SMS screen. */
object FamilyApp {
    val backend get() = Backend.instance

    fun reset() {
        // ARouter is set up once per JVM and keeps the first test's Application for its starts;
        // each test has its own Application, where the driver looks for started activities.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }
            .set(null, RuntimeEnvironment.getApplication())
        backend.reset()
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
    }

    /** A user with the default family "我的家". */
    fun user(phone: String): Record = backend.seedUser(phone)

    /** A user who is in no family yet. */
    fun userWithoutFamily(phone: String): Record = synchronized(backend.tables) {
        mutableMapOf<String, Any?>("id" to backend.newId().toInt(), "phone" to phone, "nickName" to "用户" + phone.takeLast(4))
            .also { backend.table("users").add(it) }
    }

    fun addMember(homeId: String, user: Record, role: String) = synchronized(backend.tables) {
        backend.table("members").add(mutableMapOf("homeId" to homeId, "userId" to user["id"], "role" to role))
    }

    fun member(homeId: String, user: Record): Record? = synchronized(backend.tables) {
        backend.table("members").firstOrNull { it["homeId"] == homeId && it["userId"] == user["id"] }
    }

    fun families(user: Record): List<String> = synchronized(backend.tables) {
        val mine = backend.table("members").filter { it["userId"] == user["id"] }.map { it["homeId"] }
        backend.table("families").filter { it["homeId"] in mine }.map { it["homeName"] as String }
    }

    fun login(phone: String): AppDriver {
        val app = AppDriver().launch().tap("请登录")
        app.type("@id/et_phone", phone).tap("@id/cb_agreement").tap("获取验证码")
        return app.type("@id/et_code", backend.smsCode(phone)!!).tap("@id/tv_login")
    }

    /** Mine tab, "我的家庭": the family management screen. */
    fun AppDriver.openFamilies(): AppDriver = tap("@id/navi_mine").tap("我的家庭")

    /** Taps a view that shows neither text nor id (an icon, a popup row). */
    fun AppDriver.click(view: View): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        return settle()
    }

    /** The shown view under [root] with this text. */
    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The clickable view around the text. */
    fun clickable(view: View): View {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }
}
