package com.rallerex.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app in Robolectric from its launcher, then follows the
 * steps given in -Dapp.steps ("tap:TEXT", "tap:@id/NAME", "back", "relaunch", separated by ';'),
 * printing the screen after each. Left out of the plain test run.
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
                else -> error("unknown step $step")
            }
            println("$step -> " + app.describe())
        }
    }
}
