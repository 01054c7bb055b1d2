/*
 * Runs a suspend network call on the IO dispatcher under a ten-second timeout. It then unwraps the
 * response payload and turns failed responses into ApiException.
 */
package com.zalnezo.network.repository

import com.zalnezo.network.error.ApiException
import com.zalnezo.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

open class BaseRepository {

    /**
     * 在IO线程执行请求（10秒超时），业务失败时抛出ApiException，其他异常原样抛出，由调用方处理
     * @param [requestCall] 请求
     */
    suspend fun <T> requestResponse(requestCall: suspend () -> BaseResponse<T>?): T {
        val netBaseResponse = withContext(Dispatchers.IO) {
            withTimeout(10 * 1000) {
                requestCall.invoke()
            }
        } ?: @Suppress("UNCHECKED_CAST") return null as T

        if (netBaseResponse.isFailed) throw ApiException(netBaseResponse.code, netBaseResponse.msg)

        return netBaseResponse.data
    }

}
