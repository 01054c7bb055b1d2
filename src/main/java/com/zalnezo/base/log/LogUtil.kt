/*
 * Thin wrappers over android.util.Log that use the tag "Arrow" unless another tag is given; the
 * Throwable overload logs the message and stack trace as an error.
 */
package com.zalnezo.base.log

import android.util.Log

object LogUtil {

    private const val TAG = "Arrow"

    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null, tag: String = TAG) {
        Log.i(tag, message, throwable)
    }

    @JvmOverloads
    fun d(message: String, tag: String = TAG) {
        Log.d(tag, message)
    }

    @JvmOverloads
    fun e(message: String, tag: String = TAG) {
        Log.e(tag, message)
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
