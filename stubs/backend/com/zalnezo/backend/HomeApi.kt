/*
 * Backend stand-in: families ("groups"), their members and rooms, the devices in them, banners,
 * unread messages and the app version, as the home tab reads them.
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

fun Backend.installHome() {
    on("GET", "/appbasic/v2/groups") { call ->
        val mine = table("members").filter { it["userId"] == call.me["id"] }.map { it["homeId"] }
        table("families").filter { it["homeId"] in mine }.map { familyView(it, call.me) }
    }
    on("GET", "/appbasic/v2/groups/rooms") { call ->
        val family = familyOf(call, call.need("groupId"))
        table("rooms").filter { it["homeId"] == family["homeId"] }.sortedBy { (it["sort"] as String?)?.toIntOrNull() ?: 0 }
            .map { room -> room + ("deviceCount" to table("devices").count { it["roomId"] == room["roomId"] }) }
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
