/*
 * Lazily builds one shared ApiInterface through HttpManager on first use.
 */
package com.zalnezo.network.manager

import com.zalnezo.network.api.ApiInterface

object ApiManager {
    @get:JvmName("api")
    val api by lazy { HttpManager.create(ApiInterface::class.java) }

    fun getApi() = api

}
