/*
 * Response envelope whose failure flag is simply the inverse of success.
 */
package com.zalnezo.network.response

data class BaseResponse<T>(
    val data: T,
    val success: Boolean = false,
    val code: Int = 0,
    val msg: String = ""
) {

    val isFailed get() = !success
}
