/*
 * User module ARouter provider for login state, the saved phone number and User info.
 */
package com.zalnezo.common.service

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalnezo.common.model.User

/**
 * 功能：用户模块服务对外接口
 */
interface IUserService : IProvider {

    fun isLogin(): Boolean

    val userPhone: String

    fun saveUserPhone(userPhone: String)

    fun saveUserInfo(userInfo: User)

    fun clearUserInfo()

    /**
     * Returns null when no user is stored, so callers must handle that case.
     */
    fun getUserInfo(): User?

    /**
     * 登录成功的用户
     */
    val userLiveData: LiveData<User?>
}
