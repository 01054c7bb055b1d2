/*
 * Runs the login screen's network calls. Each public method passes its parameter map to
 * LoginRepository inside a coroutine and reports the outcome through LiveData. login and thirdPart
 * write the same loginLiveData, so an observer of either sees the results of both. Failures show a
 * toast and, except in wxCheck, post null.
 */
package com.zalnezo.login.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.model.Tokenbean
import com.zalnezo.common.model.User
import com.zalnezo.common.model.WxCheckbean
import com.zalnezo.network.viewmodel.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * Shared by login and thirdPart, and set to null when either call fails.
     */
    val loginLiveData = MutableLiveData<Tokenbean?>()
    val codeLiveData = MutableLiveData<Any?>()
    val registerLiveData = MutableLiveData<User>()


    val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }


    /**
     * Returns the shared LiveData at once, before the request finishes, so a caller must observe
     * it to get the token.
     */
    fun login(hashMap: Map<String, Any>): LiveData<Tokenbean?> {
        launchUI(errorBlock = { _, error ->
            Toaster.show(error)
            loginLiveData.value = null
        }) {
            val data = loginRepository.login(hashMap)
            loginLiveData.value = data
        }
        return loginLiveData
    }


    fun getCode(hashMap: Map<String, Any>): LiveData<Any?> {
        launchUI(errorBlock = { _, error ->
            Toaster.show(error)
            codeLiveData.value = null
        }) {
            loginRepository.code(
                hashMap,

            )
            // The repository's result is dropped: observers get this fixed marker on success and
            // null on failure.
            codeLiveData.value = "success"
        }
        return codeLiveData
    }

    fun wxCheck(hashMap: Map<String, Any>) =
        liveData {
            var data = safeApiCall(errorBlock = { code, error ->
                Toaster.show(error)
            }) {
                loginRepository.wxCheck(hashMap)
            }
            emit(data)
        }

    fun thirdPart(hashMap: Map<String, Any>): LiveData<Tokenbean?> {
        launchUI(errorBlock = { code, error ->
            Toaster.show(error)
            loginLiveData.value = null
        }) {
            val data = loginRepository.thirdPart(hashMap)
            loginLiveData.value = data
        }
        return loginLiveData
    }
}
