package com.zalnezo.main

import com.rallerex.app.AppDriver
import com.zalnezo.backend.Backend
import com.zalnezo.backend.Record
import com.zalnezo.backend.seedUser
import com.zalnezo.common.manager.PrivacyManager
import com.zalnezo.network.manager.TokenManager

/** Test-only: a user whose default family the test seeds, logged in through the password screen. */
class HomeSession(val phone: String = "13900000001") {
    val backend = Backend.instance.apply { reset() }
    val user: Record
    val homeId: String

    init {
        PrivacyManager.saveSetPrivacy(true)
        TokenManager.saveToken("")
        user = backend.seedUser(phone, "pw123456")
        homeId = backend.table("families").last()["homeId"] as String
    }

    fun device(id: String): Record? = backend.table("devices").firstOrNull { it["deviceId"] == id }

    /** Makes the user a guest (role "2") of the family, which another user now owns. */
    fun makeGuest() {
        val owner = backend.seedUser("13900000099")
        backend.table("families").first { it["homeId"] == homeId }["ownerUserId"] = owner["id"]
        backend.table("members").first { it["homeId"] == homeId && it["userId"] == user["id"] }["role"] = "2"
    }

    /** Starts the app and logs in; the home tab then shows the seeded family. */
    fun login(): AppDriver = AppDriver().launch().tap("请登录").tap("密码登录")
        .type("@id/et_phone", phone).type("@id/et_password", "pw123456").tap("@id/cb_agreement").tap("@id/tv_login")
}
