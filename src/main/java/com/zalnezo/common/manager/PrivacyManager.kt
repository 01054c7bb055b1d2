/*
 * Stores whether the user agreed to the privacy agreement as a boolean in the default MMKV store;
 * reads return false until saveSetPrivacy runs.
 */
package com.zalnezo.common.manager

import com.tencent.mmkv.MMKV

object PrivacyManager {
    private var mmkv = MMKV.defaultMMKV()

    /**
     * 保存是否同意
     */
    fun saveSetPrivacy(isAgree: Boolean) {
        mmkv.encode("user_privacy_agreement", isAgree)
    }

    /**
     * 获取是否同意
     */
    fun getSetPrivacy(): Boolean? = mmkv.decodeBool("user_privacy_agreement", false)

    @get:JvmName("setPrivacy")
    val setPrivacy: Boolean? get() = getSetPrivacy()

}
