/*
 * Backend stand-in: the message centre - each user's messages, kept per family ("0" system,
 * "1" device, "2" scene; type "20" is a family invitation, answered at POST /group-member, see
 * FamilyApi.kt), their read state and clearing - and the push settings: the three categories
 * (on until switched off), per-family device and scene switches, and do-not-disturb.
 */
package com.zalnezo.backend

/** Seeds a message for the user in the family; device messages name a deviceId. Returns its id. */
fun Backend.seedMessage(user: Record, homeId: String?, category: String, title: String, extra: Map<String, Any?> = emptyMap()): String =
    synchronized(tables) {
        newId().also {
            table("messages").add((mapOf(
                "id" to it, "userId" to user["id"], "homeId" to homeId, "category" to category, "title" to title,
                "subTitle" to title, "content" to title, "type" to "0", "read" to false,
                "createTime" to "2024-01-01 10:00:${(table("messages").size % 60).toString().padStart(2, '0')}",
            ) + extra).toMutableMap())
        }
    }

/** Seeds an invitation of the user to the family and the system message (type "20") telling of it. */
fun Backend.seedInvitation(user: Record, homeId: String, title: String): String = synchronized(tables) {
    val code = newId()
    table("invites").add(mutableMapOf(
        "code" to code, "groupId" to homeId, "role" to "2", "phone" to user["phone"], "userId" to user["id"],
        "deviceIdsAll" to true, "deviceIds" to "",
    ))
    seedMessage(user, homeId, "0", title, mapOf("type" to "20", "relationId" to code))
}

private fun Backend.message(call: Call): Record =
    table("messages").firstOrNull { it["id"] == call.need("id") && it["userId"] == call.me["id"] } ?: throw Refusal("消息不存在")

private fun Backend.mine(call: Call): List<Record> {
    val homeId = call.arg("homeId").orEmpty()
    return table("messages").filter { it["userId"] == call.me["id"] && (homeId.isEmpty() || it["homeId"] == homeId) }
}

/** An invitation is pending ("0") while its code is open, then accepted ("1") or refused ("2"). */
private fun Backend.inviteStatus(message: Record): String = when {
    table("invites").any { it["code"] == message["relationId"] } -> "0"
    memberRole(message["homeId"] as String?, table("users").first { it["id"] == message["userId"] }) != null -> "1"
    else -> "2"
}

private fun Backend.deviceVo(message: Record): Map<String, Any?>? {
    if (message["category"] != "1") return null
    val device = table("devices").firstOrNull { it["deviceId"] == message["deviceId"] }
        ?: return mapOf("deviceIsDelete" to true)
    return mapOf(
        "deviceTagName" to device["deviceTagName"], "deviceIsDelete" to false,
        "roomName" to table("rooms").firstOrNull { it["roomId"] == device["roomId"] }?.get("roomName"),
        "homeName" to table("families").firstOrNull { it["homeId"] == device["homeId"] }?.get("homeName"),
    )
}

private fun Backend.setting(user: Record, category: String?, homeId: String? = null, relationId: String? = null): Record =
    table("pushSettings").firstOrNull {
        it["userId"] == user["id"] && it["category"] == category && it["homeId"] == homeId && it["relationId"] == relationId
    } ?: mutableMapOf<String, Any?>("userId" to user["id"], "category" to category, "homeId" to homeId, "relationId" to relationId, "status" to true)
        .also { table("pushSettings").add(it) }

fun Backend.installNews() {
    on("GET", "/appbasic/v2/messages/page") { call ->
        val all = mine(call).sortedByDescending { it["createTime"] as String }
        val size = call.arg("size")?.toIntOrNull() ?: 10
        val page = call.arg("page")?.toIntOrNull() ?: 0
        val content = all.drop(page * size).take(size).map { it + ("isRead" to it["read"]) }
        mapOf(
            "totalPages" to (all.size + size - 1) / size, "totalElements" to all.size, "numberOfElements" to content.size,
            "size" to size, "number" to page, "empty" to content.isEmpty(), "content" to content,
        )
    }
    on("GET", "/appbasic/v2/messages/{id}") { call ->
        val message = message(call)
        message + mapOf(
            "isRead" to message["read"], "deviceVo" to deviceVo(message),
            "status" to if (message["type"] == "20") inviteStatus(message) else message["status"],
        )
    }
    on("PUT", "/appbasic/v2/messages/read/{id}") { call ->
        message(call)["read"] = true
        null
    }
    on("PUT", "/appbasic/v2/messages/clear") { call ->
        val chosen = mine(call)
        if (call.need("type") == "1") table("messages").removeAll(chosen) else chosen.forEach { it["read"] = true }
        null
    }
    on("GET", "/appbasic/v2/push-set") { call ->
        val disturb = table("disturb").firstOrNull { it["userId"] == call.me["id"] }
        mapOf(
            "disturbStatus" to (disturb?.get("status") == true), "beginTime" to disturb?.get("beginTime"),
            "endTime" to disturb?.get("endTime"),
            "list" to listOf("0", "1", "2").map { mapOf("category" to it, "status" to setting(call.me, it)["status"]) },
        )
    }
    on("POST", "/appbasic/v2/push-set") { call ->
        val sub = call.arg("isSubSet") == "true"
        val category = call.need("category")
        if (sub) familyOf(call, call.need("homeId"))
        val setting = if (sub) setting(call.me, category, call.arg("homeId"), call.need("relationId")) else setting(call.me, category)
        setting["status"] = call.need("status") == "true"
        null
    }
    on("POST", "/appbasic/v2/push-set/disturb") { call ->
        val disturb = table("disturb").firstOrNull { it["userId"] == call.me["id"] }
            ?: mutableMapOf<String, Any?>("userId" to call.me["id"]).also { table("disturb").add(it) }
        disturb["status"] = call.need("status") == "true"
        if (disturb["status"] == true) {
            disturb["beginTime"] = call.need("beginTime")
            disturb["endTime"] = call.need("endTime")
        }
        null
    }
    on("GET", "/appbasic/v2/push-set/item-detail") { call ->
        val homeId = familyOf(call, call.need("homeId"))["homeId"] as String
        val category = call.need("category")
        val items = if (category == "1") table("devices").filter { it["homeId"] == homeId }.map { it["deviceId"] to it["deviceTagName"] }
        else table("scenes").filter { it["groupId"] == homeId }.map { it["id"] to it["name"] }
        items.map { (id, title) ->
            mapOf("title" to title, "relationId" to id, "status" to setting(call.me, category, homeId, id as String)["status"])
        }
    }
}
