package com.rallerex.app

import com.zalnezo.backend.Backend
import com.zalnezo.backend.smsCode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app in Robolectric from its launcher, then follows the
 * steps given in -Dapp.steps ("tap:TEXT", "tap:@id/NAME", "type:@id/NAME=TEXT", "back",
 * "relaunch", separated by ';'; in TEXT, {sms:PHONE} is the SMS code the backend stand-in last
 * sent to PHONE), printing the screen after each. The app talks to the backend stand-in
 * (stubs/backend). Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        var app = AppDriver().launch()
        println("start -> " + app.describe())
        for (step in System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step == "back" -> app.back()
                step == "relaunch" -> app = AppDriver().launch()
                step.startsWith("tap:") -> app.tap(step.removePrefix("tap:"))
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (id, text) ->
                    app.type(id, text.replace(Regex("\\{sms:(\\d+)\\}")) { Backend.instance.smsCode(it.groupValues[1]) ?: "" })
                }
                else -> error("unknown step $step")
            }
            println("$step -> " + app.describe())
        }
    }
}
