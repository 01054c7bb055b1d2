package com.zalnezo.network.error

/**
 * Failures that happen before the server answers, with the code and message the error callbacks
 * receive.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请检查您的网络"),
    NETWORD_ERROR(1002, "网络连接错误，请检查您的网络"),
    NETWORD_ERROR2(1003, "当前网络不可用，请检查您的网络设置")
}
