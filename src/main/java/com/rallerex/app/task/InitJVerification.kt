/*
 * Overrides only run, and that run has an empty body.
 */
package com.rallerex.app.task

import com.zalnezo.stater.task.Task

class InitJVerification : Task() {

    override fun run() {
    }

}
