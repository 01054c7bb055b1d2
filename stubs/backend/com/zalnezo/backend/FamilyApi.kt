/*
 * Backend stand-in: family management - create, rename, dissolve and leave families, members and
 * their roles ("0" owner, "1" admin, "2" guest) and visible devices, invitations by QR code (taken
 * once) or phone, ownership transfer, and rooms (add, rename, delete, order).
 */
package com.zalnezo.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private fun Backend.memberId(member: Record): String = member.getOrPut("id") { newId() } as String

private fun Backend.members(homeId: String?): List<Record> = table("members").filter { it["homeId"] == homeId }

private fun Backend.allDeviceIds(homeId: Any?): String =
    table("devices").filter { it["homeId"] == homeId }.joinToString(",") { it["deviceId"] as String }

/** A member as HomeMembers reads it; one who sees all devices has all their ids. */
private fun Backend.memberView(member: Record): Record {
    val user = table("users").firstOrNull { it["id"] == member["userId"] }
    return mutableMapOf(
        "id" to memberId(member), "nickName" to (member["nickName"] ?: user?.get("nickName")), "phone" to user?.get("phone"),
        "avatar" to user?.get("imageUrl"), "isOwner" to (member["role"] == "0"), "role" to member["role"],
        "deviceIdsAll" to (member["deviceIdsAll"] ?: true),
        "deviceIds" to if (member["deviceIdsAll"] != false) allDeviceIds(member["homeId"]) else member["deviceIds"],
    )
}

/** The caller's role in the family, refused if it is not one of [allowed]. */
private fun Backend.roleIn(call: Call, homeId: String?, vararg allowed: String): String {
    familyOf(call, homeId)
    val role = memberRole(homeId, call.me)!!
    if (role !in allowed) throw Refusal("当前权限不足")
    return role
}

private fun Backend.roomsOf(homeId: String?): List<Map<String, Any?>> =
    table("rooms").filter { it["homeId"] == homeId }.sortedBy { (it["sort"] as String?)?.toIntOrNull() ?: 0 }
        .map { room -> room + ("deviceCount" to table("devices").count { it["roomId"] == room["roomId"] }) }

private fun Backend.roomOf(call: Call, roomId: String?): Record {
    val room = table("rooms").firstOrNull { it["roomId"] == roomId } ?: throw Refusal("房间不存在")
    roleIn(call, room["homeId"] as String?, "0", "1")
    return room
}

/** Adds the user to the family with the invitation's role and devices. */
private fun Backend.join(user: Record, invite: Record) {
    val homeId = invite["groupId"]
    if (table("families").none { it["homeId"] == homeId }) throw Refusal("家庭不存在")
    if (members(homeId as String).any { it["userId"] == user["id"] }) throw Refusal("您已是该家庭成员")
    table("members").add(mutableMapOf(
        "homeId" to homeId, "userId" to user["id"], "role" to invite["role"],
        "deviceIdsAll" to invite["deviceIdsAll"], "deviceIds" to invite["deviceIds"],
    ))
}

private fun Backend.invitation(call: Call, extra: Map<String, Any?>): Record {
    val homeId = call.need("groupId")
    val role = roleIn(call, homeId, "0", "1")
    val given = call.arg("role") ?: "2"
    if (given !in listOf("1", "2") || (role != "0" && given != "2")) throw Refusal("当前权限不足")
    return (mutableMapOf<String, Any?>(
        "code" to newId(), "groupId" to homeId, "role" to given, "from" to call.me["id"],
        "deviceIdsAll" to (call.arg("deviceIdsAll") != "false"), "deviceIds" to (call.arg("deviceIds") ?: ""),
    ) + extra).toMutableMap().also { table("invites").add(it) }
}

fun Backend.installFamily() {
    on("POST", "/appbasic/v2/groups") { call ->
        val homeId = seedFamily(call.me, call.need("groupName"))
        familyView(familyOf(call, homeId), call.me)
    }
    on("PUT", "/appbasic/v2/groups") { call ->
        val homeId = call.need("groupId")
        roleIn(call, homeId, "0")
        familyOf(call, homeId)["homeName"] = call.need("groupName")
        null
    }
    on("DELETE", "/appbasic/v2/groups") { call ->
        val homeId = call.need("groupId")
        roleIn(call, homeId, "0")
        if (table("members").count { it["userId"] == call.me["id"] && it["role"] == "0" } < 2) throw Refusal("请至少保留一个家庭")
        listOf("families", "members", "rooms", "devices").forEach { name -> table(name).removeAll { it["homeId"] == homeId } }
        null
    }
    on("GET", "/appbasic/v2/group-member/leave") { call ->
        val homeId = call.need("groupId")
        roleIn(call, homeId, "1", "2")
        table("members").removeAll { it["homeId"] == homeId && it["userId"] == call.me["id"] }
        null
    }
    on("POST", "/appbasic/v2/groups/transfer") { call ->
        val homeId = call.need("groupId")
        roleIn(call, homeId, "0")
        val heir = members(homeId).firstOrNull { memberId(it) == call.need("memberId") && it["userId"] != call.me["id"] }
            ?: throw Refusal("成员不存在")
        heir["role"] = "0"
        heir["deviceIdsAll"] = true
        val family = familyOf(call, homeId)
        family["ownerUserId"] = heir["userId"]
        table("members").removeAll { it["homeId"] == homeId && it["userId"] == call.me["id"] }
        null
    }
    on("GET", "/appbasic/v2/group-member") { call ->
        val homeId = call.need("groupId")
        familyOf(call, homeId)
        members(homeId).map { memberView(it) }
    }
    on("PUT", "/appbasic/v2/group-member") { call ->
        val member = table("members").firstOrNull { it["id"] == call.need("id") } ?: throw Refusal("成员不存在")
        roleIn(call, member["homeId"] as String?, "0")
        val role = call.need("role")
        if (member["role"] == "0" || role !in listOf("1", "2")) throw Refusal("当前权限不足")
        member["nickName"] = call.need("nickName")
        member["role"] = role
        member["deviceIdsAll"] = call.arg("deviceIdsAll") == "true"
        member["deviceIds"] = call.arg("deviceIds") ?: ""
        null
    }
    on("DELETE", "/appbasic/v2/group-member/{id}") { call ->
        val member = table("members").firstOrNull { it["id"] == call.need("id") } ?: throw Refusal("成员不存在")
        val role = roleIn(call, member["homeId"] as String?, "0", "1")
        if (member["role"] == "0" || (role == "1" && member["role"] == "1") || member["userId"] == call.me["id"]) {
            throw Refusal("当前权限不能移除该成员")
        }
        table("members").remove(member)
        null
    }
    on("POST", "/appbasic/v2/group-invite/create-qrcode") { call ->
        mapOf("type" to "5", "content" to invitation(call, emptyMap())["code"])
    }
    on("POST", "/appbasic/v2/group-invite") { call ->
        val phone = call.need("phone")
        val user = table("users").firstOrNull { it["phone"] == phone } ?: throw Refusal("该手机号未注册")
        if (members(call.need("groupId")).any { it["userId"] == user["id"] }) throw Refusal("该用户已是家庭成员")
        invitation(call, mapOf("phone" to phone, "userId" to user["id"]))
        null
    }
    // Joins by a scanned QR code (type 0: the code, taken once) or answers a phone invitation
    // (type 1: the invitation's code, status 1 accept, 2 refuse).
    on("POST", "/appbasic/v2/group-member") { call ->
        val type = call.need("type")
        val invite = table("invites").firstOrNull {
            it["code"] == call.need("code") && (if (type == "1") it["userId"] == call.me["id"] else it["phone"] == null)
        } ?: throw Refusal("邀请已失效")
        table("invites").remove(invite)
        if (type == "0" || call.arg("status") == "1") join(call.me, invite)
        null
    }
    on("GET", "/appbasic/v2/groups/roomNameEdit") { call ->
        val room = roomOf(call, call.need("roomId"))
        room["roomName"] = call.need("roomName")
        roomsOf(room["homeId"] as String?)
    }
    on("DELETE", "/appbasic/v2/groups/deleteRoom") { call ->
        val room = roomOf(call, call.need("roomId"))
        table("devices").removeAll { it["roomId"] == room["roomId"] }
        table("rooms").remove(room)
        null
    }
    on("POST", "/appbasic/v2/groups/roomSort") { call ->
        val sorts: List<Map<String, String>> = Gson().fromJson(call.text, object : TypeToken<List<Map<String, String>>>() {}.type)
        val rooms = sorts.map { roomOf(call, it["roomId"]) }
        rooms.forEachIndexed { i, room -> room["sort"] = sorts[i]["sort"] }
        null
    }
    on("GET", "/appbasic/v2/groups/{homeId}") { call ->
        val family = familyOf(call, call.params["homeId"])
        val view = familyView(family, call.me)
        view + mapOf("rooms" to roomsOf(family["homeId"] as String?), "members" to members(family["homeId"] as String?).map { memberView(it) })
    }
}
