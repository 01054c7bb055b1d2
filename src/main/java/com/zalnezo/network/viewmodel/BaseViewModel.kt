/*
 * Turns coroutine failures into an error code and message: launchUI starts a coroutine in
 * viewModelScope and catches there, safeApiCall catches inside the caller's coroutine and returns
 * null, and both map exceptions through errorOf while letting cancellation through.
 */
package com.zalnezo.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnezo.network.error.ApiException
import com.zalnezo.network.error.ERROR
import com.zalnezo.network.error.NoNetWorkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

/**
 * Runs requests on the main thread's scope; a failure reaches errorBlock as a code and message.
 */
open class BaseViewModel : ViewModel() {

    fun launchUI(errorBlock: (code: Int, message: String) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: TimeoutCancellationException) {
                errorBlock(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.errMsg)
            } catch (e: CancellationException) {
                // Other cancellation is rethrown so the coroutine still stops when the scope is
                // cancelled.
                throw e
            } catch (e: Exception) {
                val (code, message) = errorOf(e)
                errorBlock(code, message)
            }
        }

    /**
     * A block that itself returns null also yields null, so null alone does not mean failure.
     */
    suspend fun <T> safeApiCall(errorBlock: (code: Int, message: String) -> Unit, block: suspend () -> T?): T? =
        try {
            block()
        } catch (e: TimeoutCancellationException) {
            errorBlock(ERROR.TIMEOUT_ERROR.code, ERROR.TIMEOUT_ERROR.errMsg)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val (code, message) = errorOf(e)
            errorBlock(code, message)
            null
        }

    /**
     * Order matters: NoNetWorkException and SocketTimeoutException are IOExceptions and would
     * otherwise map to 1002; an exception with no message maps to 1000 with the default text.
     */
    private fun errorOf(e: Exception): Pair<Int, String> = when (e) {
        is ApiException -> e.code to e.msg
        is NoNetWorkException -> e.error.code to e.error.errMsg
        is SocketTimeoutException -> ERROR.TIMEOUT_ERROR.code to ERROR.TIMEOUT_ERROR.errMsg
        is java.io.IOException -> ERROR.NETWORD_ERROR.code to ERROR.NETWORD_ERROR.errMsg
        else -> ERROR.UNKNOWN.code to (e.message ?: ERROR.UNKNOWN.errMsg)
    }
}
