/*
 * Login module contract that other modules get through ARouter as an IProvider: login, logout,
 * policy viewing and one-key login results.
 */
package com.zalnezo.common.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 功能：登录模块服务对外接口
 */
interface ILoginService : IProvider {

    fun login(context: Context)

    fun logout(context: Context,owner: LifecycleOwner, observer: Observer<Boolean?>)

    fun readPolicy(context: Context)

    /**
     * 一键登录结果
     */
    fun oneLoginSucceed()

    /**
     * Read-only to callers; each one-key login result arrives here as a String.
     */
    val oneKeyLoginLiveData: LiveData<String>
}
