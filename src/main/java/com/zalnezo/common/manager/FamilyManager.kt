/*
 * Persists the current family id and role in the default MMKV store and mirrors id changes through
 * a LiveData. saveFamilyId writes the key before posting, so getFamilyId returns the new id even
 * before observers are notified on the main thread. The getters return an empty string when
 * nothing is stored.
 */
package com.zalnezo.common.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

object FamilyManager {
    private var mmkv = MMKV.defaultMMKV()

    private val mutableFamilyIdLiveData = MutableLiveData<String>()

    /**
     * 保存familyId
     */
    fun saveFamilyId(familyId: String?) {
        mmkv.encode("family_id", familyId)

        // postValue runs on every save, so a later observer also receives the latest id.
        mutableFamilyIdLiveData.postValue(familyId)
    }

    /**
     * 获取familyId
     */
    fun getFamilyId() = mmkv.decodeString("family_id", "")

    @get:JvmName("familyId")
    val familyId get() = getFamilyId()

    /**
     * 保存角色类型
     */
    fun saveFamilyRole(role: String?) {
        mmkv.encode("family_role", role)
    }

    /**
     * 获取家庭角色类型
     */
    fun getFamilyRole() = mmkv.decodeString("family_role", "")

    @get:JvmName("familyRole")
    val familyRole get() = getFamilyRole()

    /**
     * 清除家庭Id
     */
    fun clearFamily() {
        mmkv.encode("family_id", "")
        mmkv.encode("family_role", "")
        saveFamilyId("")
        saveFamilyRole("")
        // postValue calls made before the main thread runs are merged into the last one, so
        // observers may see only this null, which is posted only while an observer is attached.
        mutableFamilyIdLiveData.takeIf { mutableFamilyIdLiveData.hasObservers() }
            ?.postValue(null)
    }

    fun getFamilyIdLiveData(): LiveData<String> = mutableFamilyIdLiveData

    @get:JvmName("familyIdLiveData")
    val familyIdLiveData get() = getFamilyIdLiveData()

}
