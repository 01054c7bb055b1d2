/*
 * Stores the logged-in User as a Parcelable and the phone number as a string in the default MMKV
 * store. Login state is derived rather than stored: isLogin is true only when the user entry
 * decodes to a User.
 */
package com.zalnezo.common.manager

import com.zalnezo.common.model.User
import com.tencent.mmkv.MMKV

object UserManager {
    private var mmkv = MMKV.defaultMMKV()

    /**
     * 判断是否已经登录
     */
    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(user: User?) {
        mmkv.encode("user_info_data", user)
    }

    /**
     * 保存手机号
     */
    fun saveUserPhone(phone: String?) {
        mmkv.encode("user_phone_number", phone)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): User? = mmkv.decodeParcelable("user_info_data", User::class.java)

    /**
     * 获取手机号
     */
    fun getUserPhone() = mmkv.decodeString("user_phone_number", "")

    @get:JvmName("userPhone")
    val userPhone get() = getUserPhone()

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        // The user entry and the phone entry are cleared by two separate writes.
        mmkv.encode("user_info_data", "")
        this.saveUserPhone("")
    }
}
