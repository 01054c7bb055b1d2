package com.zalnezo.network.manager

import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.utils.NetworkUtil
import com.zalnezo.network.error.ERROR
import com.zalnezo.network.error.NoNetWorkException
import com.zalnezo.network.interceptor.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**************
Retrofit+okhttp
采用Gson作为数据解析器
 */
object HttpManager {
    private val mRetrofit: Retrofit

    init {
        // Chosen once when HttpManager first loads, so later changes to isTest are ignored. Both
        // URLs end in "/", which Retrofit requires. The system property api.base.url, when set,
        // points the app at another server (the backend stand-in of the tests and start command).
        val baseUrl = System.getProperty("api.base.url")
            ?: if (ArrowAppHelper.isTest) "https://api-uat.example/" else "https://api.example/"

        mRetrofit = Retrofit.Builder()
            .client(initOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Create an implementation of the API endpoints defined by the [apiService] interface.
     */
    fun <T> create(apiService: Class<T>): T {
        return mRetrofit.create(apiService)
    }


    private fun initOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // These limits are separate, not a total for the whole call.
        builder.connectTimeout(12, TimeUnit.SECONDS)
        builder.writeTimeout(12, TimeUnit.SECONDS)
        builder.readTimeout(12, TimeUnit.SECONDS)

        val certificates = ArrayList<InputStream>()

        // Added first, so the logger below sees these headers, including Authorization in debug
        // builds at BODY level.
        builder.addInterceptor(HeaderInterceptor())
        // 2. 日志拦截器(记录请求/响应)
        val loggingInterceptor = HttpLoggingInterceptor {
            LogUtil.i("data:" + it, null, "okhttp")
        }
        if (ArrowAppHelper.isDebug) {
            loggingInterceptor.level = (HttpLoggingInterceptor.Level.BODY)  // 打印请求头+请求体+响应头+响应体
        } else {
            loggingInterceptor.level = (HttpLoggingInterceptor.Level.BASIC)  // 仅打印请求行和响应行
        }
        builder.addInterceptor(loggingInterceptor)
        // 3. 网络连接拦截器(无网络时抛出异常)
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                if (!NetworkUtil.isConnected(ArrowAppHelper.getApplication())) {
                    throw NoNetWorkException(ERROR.NETWORD_ERROR2)
                }
                return chain.proceed(chain.request())
            }
        })
        return builder.build()

    }


}
