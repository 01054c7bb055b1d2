/*
 * Backend stand-in: families ("groups"), their members and rooms, the devices in them, banners,
 * unread messages and the app version, as the home tab reads them; device renames, moves, order
 * and deletion; and the devices' activation (a device seeded with activated=false and a barCode
 * becomes active once its code was scanned and the app asks it to activate).
 */
package com.zalnezo.backend

/** Seeds a family owned by the user; returns its homeId. */
fun Backend.seedFamily(owner: Record, name: String): String = synchronized(tables) {
    val homeId = newId()
    table("families").add(mutableMapOf("homeId" to homeId, "homeName" to name, "ownerUserId" to owner["id"]))
    table("members").add(mutableMapOf("homeId" to homeId, "userId" to owner["id"], "role" to "0"))
    homeId
}

/** Seeds a room in the family; returns its roomId. */
fun Backend.seedRoom(homeId: String, name: String): String = synchronized(tables) {
    newId().also { table("rooms").add(mutableMapOf("roomId" to it, "homeId" to homeId, "roomName" to name, "sort" to table("rooms").size.toString())) }
}

/** Seeds a device in the family (and room, if given); returns its deviceId. */
fun Backend.seedDevice(homeId: String, roomId: String?, name: String, productCode: String = "P1", online: Boolean = true): String =
    synchronized(tables) {
        newId().also {
            table("devices").add(mutableMapOf(
                "deviceId" to it, "homeId" to homeId, "roomId" to roomId, "deviceName" to name, "deviceTagName" to name,
                "productId" to productCode, "productCode" to productCode, "status" to if (online) "1" else "0",
                "sort" to table("devices").size.toString(),
            ))
        }
    }

fun Backend.seedBanner(code: String, title: String, image: String) = synchronized(tables) {
    table("banners").add(mutableMapOf("id" to newId().toInt(), "code" to code, "title" to title, "logoImage" to image))
}

fun Backend.memberRole(homeId: String?, user: Record): String? =
    table("members").firstOrNull { it["homeId"] == homeId && it["userId"] == user["id"] }?.get("role") as String?

/** The family the id names, if the user is one of its members. */
fun Backend.familyOf(call: Call, homeId: String?): Record =
    table("families").firstOrNull { it["homeId"] == homeId && memberRole(homeId, call.me) != null }
        ?: throw Refusal("家庭不存在")

/** The family a home or room id belongs to. */
fun Backend.homeIdOf(groupId: String?): String? =
    if (table("families").any { it["homeId"] == groupId }) groupId
    else table("rooms").firstOrNull { it["roomId"] == groupId }?.get("homeId") as String?

fun Backend.familyView(family: Record, user: Record): Record {
    val homeId = family["homeId"]
    val role = memberRole(homeId as String?, user)
    val owner = table("users").firstOrNull { it["id"] == family["ownerUserId"] }
    return (family + mapOf(
        "role" to role, "isOwner" to (role == "0"),
        "roomCount" to table("rooms").count { it["homeId"] == homeId }.toString(),
        "deviceCount" to table("devices").count { it["homeId"] == homeId }.toString(),
        "ownerUserName" to owner?.get("nickName"),
    )).toMutableMap()
}

/** The family of a home or room id, for a member allowed to change it (a guest, role "2", is not). */
private fun Backend.editable(call: Call, groupId: String?): Record =
    familyOf(call, homeIdOf(groupId)).also {
        if (memberRole(it["homeId"] as String?, call.me) == "2") throw Refusal("当前家庭权限不足")
    }

/** The user's device with this id, in a family the user may change. */
private fun Backend.myDevice(call: Call, deviceId: String?, edit: Boolean = true): Record {
    val device = table("devices").firstOrNull { it["deviceId"] == deviceId } ?: throw Refusal("设备不存在")
    if (edit) editable(call, device["homeId"] as String?) else familyOf(call, device["homeId"] as String?)
    return device
}

private fun Backend.roomsOf(homeId: Any?): List<Record> =
    table("rooms").filter { it["homeId"] == homeId }.sortedBy { (it["sort"] as String?)?.toIntOrNull() ?: 0 }
        .map { room -> (room + ("deviceCount" to table("devices").count { it["roomId"] == room["roomId"] })).toMutableMap() }

private fun ids(value: Any?): List<String> = when (value) {
    is List<*> -> value.map { it.toString() }
    null -> emptyList()
    else -> value.toString().split(',').filter { it.isNotBlank() }
}

fun Backend.installHome() {
    on("GET", "/appbasic/v2/groups") { call ->
        val mine = table("members").filter { it["userId"] == call.me["id"] }.map { it["homeId"] }
        table("families").filter { it["homeId"] in mine }.map { familyView(it, call.me) }
            .onEach { f -> if (call.arg("findDevice") == "true") f["deviceList"] = table("devices").filter { it["homeId"] == f["homeId"] } }
    }
    on("GET", "/appbasic/v2/groups/rooms") { call ->
        val family = familyOf(call, call.need("groupId"))
        roomsOf(family["homeId"])
    }
    on("GET", "/appbasic/v2/groups/creatRoom") { call ->
        val family = editable(call, call.need("homeId"))
        val name = call.need("roomName")
        if (table("rooms").any { it["homeId"] == family["homeId"] && it["roomName"] == name }) throw Refusal("房间名称已存在")
        seedRoom(family["homeId"] as String, name)
        roomsOf(family["homeId"])
    }
    on("GET", "/appbasic/v2/device/rename") { call ->
        myDevice(call, call.need("deviceId"))["deviceTagName"] = call.need("deviceTagName")
        null
    }
    on("POST", "/appbasic/v2/groups/device-delete") { call ->
        val family = editable(call, call.need("groupId"))
        val gone = ids(call.body["deviceIds"]).toSet()
        table("devices").removeAll { it["homeId"] == family["homeId"] && it["deviceId"] in gone }
        null
    }
    on("POST", "/appbasic/v2/groups/device-sort") { call ->
        editable(call, call.need("groupId"))
        ids(call.body["deviceIds"]).forEachIndexed { i, id -> myDevice(call, id)["sort"] = i.toString() }
        null
    }
    on("POST", "/appbasic/v2/device/move-batch") { call ->
        val family = editable(call, call.need("homeId"))
        val room = table("rooms").firstOrNull { it["roomId"] == call.need("toGroupId") && it["homeId"] == family["homeId"] }
            ?: throw Refusal("房间不存在")
        ids(call.body["deviceIdList"]).forEach { myDevice(call, it)["roomId"] = room["roomId"] }
        null
    }
    on("GET", "/appbasic/v2/device-activate") { call ->
        val device = myDevice(call, call.need("deviceId"), edit = false)
        mapOf("isActivate" to (device["activated"] != false), "activateDate" to device["activateDate"])
    }
    on("POST", "/appbasic/v2/device-activate-task") { call ->
        val device = myDevice(call, call.need("deviceId"), edit = false)
        if (device["barCode"] != null && device["barCode"] != call.need("barCode")) throw Refusal("二维码与设备不匹配")
        device["scanned"] = true
        mapOf("id" to newId(), "code" to call.arg("barCode"))
    }
    on("POST", "/appbasic/v2/device-activate") { call ->
        val device = myDevice(call, call.need("deviceId"), edit = false)
        // The device answers the activation command only after its code was scanned.
        if (device["scanned"] == true && device["activated"] == false) {
            device["activated"] = true
            device["activateDate"] = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
        }
        null
    }
    on("GET", "/appbasic/v2/groups/devices") { call ->
        val groupId = call.need("groupId")
        val family = familyOf(call, homeIdOf(groupId))
        table("devices").filter { it["homeId"] == family["homeId"] && (groupId == family["homeId"] || it["roomId"] == groupId) }
            .sortedBy { (it["sort"] as String?)?.toIntOrNull() ?: 0 }
            .map { device ->
                device + mapOf(
                    "homeName" to family["homeName"],
                    "roomName" to table("rooms").firstOrNull { it["roomId"] == device["roomId"] }?.get("roomName"),
                )
            }
    }
    on("GET", "/appbasic/v2/messages/unread-count") { call ->
        table("messages").count { it["userId"] == call.me["id"] && it["read"] != true }
    }
    on("GET", "/appbasic/v2/app/news/queryNewsListByBanner", public = true) { call ->
        table("banners").filter { it["code"] == call.arg("code") }
    }
    on("GET", "/appbasic/v2/appVersion/public/query", public = true) { table("appVersion").lastOrNull() }
}
