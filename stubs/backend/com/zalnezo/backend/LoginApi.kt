/*
 * Backend stand-in: accounts, SMS codes, logins (code, password, one-key, WeChat), the user's
 * profile and push registration.
 */
package com.zalnezo.backend

import java.security.SecureRandom
import java.util.UUID

private val random = SecureRandom()

/** The user with this phone, created on first use with a default family. */
fun Backend.account(phone: String): Record =
    table("users").firstOrNull { it["phone"] == phone }
        ?: mutableMapOf<String, Any?>("id" to newId().toInt(), "phone" to phone, "nickName" to "用户" + phone.takeLast(4))
            .also {
                table("users").add(it)
                seedFamily(it, "我的家")
                table("families").last()["defaultFlag"] = "1"
            }

/** Seeds a user who can log in with this password. */
fun Backend.seedUser(phone: String, password: String? = null): Record =
    synchronized(tables) { account(phone).also { if (password != null) it["password"] = password } }

/** The last SMS code issued to this phone, as the phone would show it. */
fun Backend.smsCode(phone: String): String? =
    synchronized(tables) { table("sms").lastOrNull { it["phone"] == phone }?.get("code") as String? }

/** The carrier's one-key token for this phone (what the JVerification stand-in hands the app). */
fun Backend.carrierToken(phone: String): String =
    synchronized(tables) { UUID.randomUUID().toString().also { table("carrierTokens").add(mutableMapOf("token" to it, "phone" to phone)) } }

/** The WeChat auth code for this WeChat account (what the WeChat stand-in hands the app). */
fun Backend.weChatCode(openId: String): String =
    synchronized(tables) { UUID.randomUUID().toString().also { table("wxCodes").add(mutableMapOf("code" to it, "openId" to openId)) } }

private fun Backend.checkCode(call: Call, phone: String) {
    val code = call.need("verifyCode")
    val issued = table("sms").lastOrNull { it["phone"] == phone } ?: throw Refusal("请先获取验证码")
    if (issued["code"] != code) throw Refusal("验证码错误")
    table("sms").remove(issued)
}

private fun Backend.tokenFor(user: Record): Map<String, Any?> {
    val token = UUID.randomUUID().toString().replace("-", "")
    user["token"] = token
    return mapOf("accessToken" to token, "refreshToken" to UUID.randomUUID().toString(), "expiresIn" to "7200")
}

fun Backend.installLogin() {
    on("POST", "/appbasic/v2/sms/code", public = true) { call ->
        val phone = call.need("phone")
        if (!phone.matches(Regex("1\\d{10}"))) throw Refusal("手机号格式不正确")
        val code = (100000 + random.nextInt(900000)).toString()
        table("sms").add(mutableMapOf("phone" to phone, "type" to call.arg("type"), "code" to code))
        null
    }
    on("POST", "/uaa/v2/login", public = true) { call ->
        val phone = call.need("phone")
        val password = call.arg("password")
        val user = if (password != null) {
            table("users").firstOrNull { it["phone"] == phone && it["password"] == password }
                ?: throw Refusal("账号或密码错误")
        } else {
            checkCode(call, phone)
            account(phone)
        }
        tokenFor(user)
    }
    on("POST", "/uaa/v2/login/one-click", public = true) { call ->
        val entry = table("carrierTokens").firstOrNull { it["token"] == call.need("loginToken") }
            ?: throw Refusal("一键登录失败")
        table("carrierTokens").remove(entry)
        tokenFor(account(entry["phone"] as String))
    }
    on("POST", "/uaa/v2/login/third-part/check", public = true) { call ->
        val entry = table("wxCodes").firstOrNull { it["code"] == call.need("key") } ?: throw Refusal("微信授权失败")
        table("wxCodes").remove(entry)
        val key = UUID.randomUUID().toString()
        table("wxKeys").add(mutableMapOf("key" to key, "openId" to entry["openId"]))
        val bound = table("users").firstOrNull { it["openId"] == entry["openId"] }
        mapOf("phone" to (bound?.get("phone") ?: ""), "key" to key)
    }
    on("POST", "/uaa/v2/login/third-part", public = true) { call ->
        val entry = table("wxKeys").firstOrNull { it["key"] == call.need("key") } ?: throw Refusal("微信授权已失效")
        val phone = call.need("phone")
        val bound = table("users").firstOrNull { it["openId"] == entry["openId"] }
        val user = if (bound != null && bound["phone"] == phone) bound else {
            checkCode(call, phone)
            account(phone).also { it["openId"] = entry["openId"] }
        }
        table("wxKeys").remove(entry)
        tokenFor(user)
    }
    on("GET", "/uaa/v2/public/checkPhoneIsRegister", public = true) { call ->
        val user = table("users").firstOrNull { it["phone"] == call.need("phone") }
        mapOf("phoneIsRegistered" to (user != null), "wxIsBound" to (user?.get("openId") != null))
    }
    on("GET", "/appbasic/v2/user/queryUserVoById") { call -> call.me.filterKeys { it != "password" && it != "token" } }
    on("POST", "/notify/v2/push/ping") { call -> call.me["pings"] = (call.me["pings"] as? Int ?: 0) + 1; null }
    on("POST", "/notify/v2/push/token") { call -> call.me["registrationId"] = call.arg("token"); null }
}
