/*
 * Rebuilds each outgoing request with fixed JSON, app-version and platform headers, and adds a
 * bearer Authorization header only when TokenManager holds a non-empty token, then hands the
 * request on down the chain.
 */
package com.zalnezo.network.interceptor

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.manager.AppManager
import com.zalnezo.network.manager.TokenManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // addHeader appends rather than replaces, so a header already on the request ends up with
        // two values.
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader(
            "ArrowAppVersion", AppManager.getAppVersionName(
                ArrowAppHelper.getApplication()
            )
        )
        requestBuilder.addHeader("ArrowSystemPlatform", "0")
        requestBuilder.addHeader("appPlatform", "arrow")
        requestBuilder.addHeader("ArrowDeviceSystemPlatform", "0")
        val token = TokenManager.getToken()
        // Only logs whether a token exists, never the token itself.
        LogUtil.e("HeaderInterceptor:hasToken:" + !token.isNullOrEmpty())
        // getToken returns "" when nothing is saved, so logged-out requests go out without
        // Authorization.
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", "bearer $token")
        }
        return chain.proceed(requestBuilder.build())
    }
}
