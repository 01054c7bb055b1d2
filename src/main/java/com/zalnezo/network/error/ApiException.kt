package com.zalnezo.network.error

/**
 * A request the server answered with success false: its code and message.
 */
class ApiException(val code: Int, val msg: String) : Exception(msg)
