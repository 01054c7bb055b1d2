/*
 * Backend stand-in: the mine tab's account calls: profile edits, file upload (the stand-in keeps
 * the file and serves it under /files/), password and phone changes, WeChat binding, account
 * cancelling, consent withdrawal, and firmware upgrades of the devices in a family (a seeded
 * upgrade advances by half on each progress poll, then ends as seeded: done or failed; a failure
 * is reported on each poll until the device is upgraded again).
 */
package com.zalnezo.backend

import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Date

/** Seeds a firmware upgrade for a device; [result] is the status it ends in ("2" done, "3" failed). */
fun Backend.seedFirmware(deviceId: String, version: String, result: String = "2", errorMsg: String = "") =
    synchronized(tables) {
        val device = table("devices").first { it["deviceId"] == deviceId }
        table("firmware").add(mutableMapOf(
            "firmwareId" to newId(), "deviceId" to deviceId, "homeId" to device["homeId"],
            "deviceTagName" to device["deviceTagName"], "deviceName" to device["deviceName"],
            "currentVersion" to (device["version"] ?: "1.0.0"), "firmwareVersion" to version,
            "status" to "0", "progress" to 0, "result" to result, "errorMsg" to errorMsg,
        ))
    }

/** Seeds the app version the stand-in offers, its package served under /files/. */
fun Backend.seedAppVersion(version: String, apk: ByteArray, forceFlag: Boolean = true) = synchronized(tables) {
    table("files").add(mutableMapOf("name" to "app-$version.apk", "bytes" to apk))
    table("appVersion").add(mutableMapOf("version" to version, "url" to url + "files/app-$version.apk",
        "description" to "新版本$version", "forceFlag" to forceFlag, "alertFlag" to true))
}

private fun Backend.checkSms(phone: String?, code: String) {
    val issued = table("sms").lastOrNull { it["phone"] == phone } ?: throw Refusal("请先获取验证码")
    if (issued["code"] != code) throw Refusal("验证码错误")
    table("sms").remove(issued)
}

private fun Backend.upgradesIn(call: Call): List<Record> {
    familyOf(call, call.need("homeId"))
    val items = call.body["list"] as? List<*> ?: emptyList<Any>()
    return items.mapNotNull { item ->
        val m = item as Map<*, *>
        table("firmware").firstOrNull { it["deviceId"] == m["deviceId"] && it["firmwareId"] == m["firmwareId"] }
    }
}

fun Backend.installMine() {
    on("PUT", "/appbasic/v2/user/updateUserInfo") { call ->
        for (key in listOf("nickName", "sex", "imageUrl")) call.arg(key)?.let { call.me[key] = if (key == "sex") it.toInt() else it }
        null
    }
    on("POST", "/storage/v2/file/uploadFile") { call ->
        val boundary = String(call.bytes).substringBefore("\r\n").removePrefix("--")
        val parts = HashMap<String, ByteArray>()
        MultipartReader(Buffer().write(call.bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')
                parts[name] = part.body.readByteArray()
            }
        }
        val path = parts["filePath"]?.let { String(it) } ?: throw Refusal("缺少参数filePath")
        val bytes = parts["file"] ?: throw Refusal("缺少文件")
        val name = newId() + "-" + path.substringAfterLast('/')
        table("files").add(mutableMapOf("name" to name, "path" to path, "storage" to parts["storage"]?.let { String(it) }, "bytes" to bytes))
        mapOf("url" to url + "files/$name", "key" to path, "fileSize" to bytes.size.toString(), "uploadTime" to Date().time.toString())
    }
    on("GET", "/files/{name}", public = true) { call ->
        val file = table("files").firstOrNull { it["name"] == call.params["name"] }
        if (file == null) MockResponse().setResponseCode(404)
        else MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(file["bytes"] as ByteArray))
    }
    on("POST", "/uaa/v2/app/users/reset-pass") { call ->
        val pass = call.need("pass")
        if (pass != call.arg("comfrimPass")) throw Refusal("两次输入的密码不一致")
        call.me["password"] = pass
        null
    }
    on("POST", "/uaa/v2/app/users/reset-phone") { call ->
        val phone = call.need("phone")
        if (table("users").any { it["phone"] == phone }) throw Refusal("该手机号已经注册")
        checkSms(phone, call.need("verifyCode"))
        call.me["phone"] = phone
        call.me.remove("token")
        null
    }
    on("GET", "/uaa/v2/third-login-bind/list") { call ->
        listOf(mapOf("type" to "0", "nickName" to call.me["wxNickName"], "bind" to (call.me["openId"] != null)))
    }
    on("PUT", "/uaa/v2/third-login-bind") { call ->
        if (call.need("bindStatus") == "0") {
            call.me.remove("openId")
        } else {
            val entry = table("wxCodes").firstOrNull { it["code"] == call.need("key") } ?: throw Refusal("微信授权失败")
            table("wxCodes").remove(entry)
            if (table("users").any { it["openId"] == entry["openId"] && it !== call.me }) throw Refusal("该微信已绑定其他账号")
            call.me["openId"] = entry["openId"]
        }
        null
    }
    on("POST", "/uaa/v2/log-out-apply") { call ->
        checkSms(call.me["phone"] as String?, call.need("code"))
        call.me["isLogOutApply"] = true
        call.me["crtTime"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        null
    }
    on("GET", "/uaa/v2/log-out-apply") { call ->
        mapOf("isLogOutApply" to (call.me["isLogOutApply"] == true), "crtTime" to call.me["crtTime"])
    }
    on("DELETE", "/uaa/v2/log-out-apply") { call ->
        call.me["isLogOutApply"] = false
        call.me.remove("crtTime")
        null
    }
    on("POST", "/uaa/v2/app/users/withdraw-privacy") { call ->
        call.me["privacyWithdrawn"] = call.need("code")
        null
    }
    on("GET", "/appbasic/v2/mcuVersion/upgrade/device-list") { call ->
        familyOf(call, call.need("homeId"))
        table("firmware").filter { it["homeId"] == call.arg("homeId") && it["status"] != "2" }
            .map { it.filterKeys { k -> k != "result" && k != "progress" } }
    }
    on("POST", "/control/v2/projects/constructRRpc/batch-upgrade") { call ->
        upgradesIn(call).map {
            it["status"] = "1"
            it["progress"] = 0
            mapOf("deviceId" to it["deviceId"], "firmwareId" to it["firmwareId"], "isSuccess" to true, "errorMsg" to "")
        }
    }
    on("POST", "/appbasic/v2/mcuVersion/batch-progress") { call ->
        upgradesIn(call).map {
            if (it["status"] == "1") {
                it["progress"] = it["progress"] as Int + 50
                if (it["progress"] == 100) it["status"] = it["result"]
            }
            val failed = it["status"] == "3"
            if (it["status"] == "2") table("devices").first { d -> d["deviceId"] == it["deviceId"] }["version"] = it["firmwareVersion"]
            mapOf("deviceId" to it["deviceId"], "firmwareId" to it["firmwareId"], "status" to it["status"],
                "errorMsg" to if (failed) it["errorMsg"] else "", "progress" to it["progress"].toString())
        }
    }
}
