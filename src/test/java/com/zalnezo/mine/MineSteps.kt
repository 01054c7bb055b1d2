package com.zalnezo.mine

import android.view.ViewGroup
import android.widget.EditText
import com.rallerex.app.AppDriver

/** Test-only: the steps several mine tests share, taken on the app's own screens. */

/** Settings → 账号与安全. */
fun AppDriver.accountAndSecurity(): AppDriver = tap("@id/navi_mine").tap("更多设置").tap("账号与安全")

/** Types a code into the screen's VerificationView (its one field has no id). */
fun AppDriver.enterCode(code: String): AppDriver {
    val box = activity!!.findViewById<ViewGroup>(R.id.vv_code)
    (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<EditText>().single().setText(code)
    return settle().frame()
}

/** On the login screen (after a logout): logs in with a password; the app's toast tells the outcome. */
fun AppDriver.passwordLogin(phone: String, password: String): AppDriver = tap("密码登录")
    .type("@id/et_phone", phone).type("@id/et_password", password).tap("@id/cb_agreement").tap("@id/tv_login")
