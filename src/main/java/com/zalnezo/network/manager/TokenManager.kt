/*
 * Persists the auth token and a Tokenbean in the default MMKV store, and treats the user as logged
 * in exactly when the saved token string is non-empty.
 */
package com.zalnezo.network.manager

import com.zalnezo.common.model.Tokenbean
import com.tencent.mmkv.MMKV

object TokenManager {

    private var mmkv = MMKV.defaultMMKV()
    fun saveToken(token: String?) {
        mmkv.encode("token", token)
    }

    fun saveTokenBean(tokenBean: Tokenbean?) {
        mmkv.encode("tokenBean", tokenBean)
    }

    /**
     * The "" default means callers get an empty string, not null, when no token is stored.
     */
    fun getToken(): String {
        return mmkv.decodeString("token", "") ?: ""
    }

    fun getTokenBean(): Tokenbean? {
        return mmkv.decodeParcelable("tokenBean", Tokenbean::class.java)
    }

    /**
     * The JvmName keeps this getter from clashing with isLogin() on the JVM.
     */
    @get:JvmName("isLoginProperty")
    val isLogin: Boolean get() = isLogin()

    fun isLogin(): Boolean {
        return !getToken().isNullOrEmpty()
    }

    /**
     * Blanking the token makes isLogin false and drops Authorization, while tokenBean stays
     * stored.
     */
    fun clearCookies() {
        mmkv.encode("token", "")
        saveToken("")
    }


}
