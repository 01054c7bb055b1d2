/*
 * Backend stand-in: a family's scenes (manual "1", automatic "0"), running and switching them,
 * their logs, scene icons, the scene abilities of products and the recommended scenes.
 */
package com.zalnezo.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/** Seeds a scene icon; returns its id. */
fun Backend.seedSceneIcon(url: String): String = synchronized(tables) {
    newId().also { table("sceneIcons").add(mutableMapOf("id" to it, "smallUrl" to url, "mediumUrl" to url, "largeUrl" to url)) }
}

/** Seeds a scene ability of a product (type "1" trigger, "2" action), in ProductScene's fields; returns its id. */
fun Backend.seedProductScene(productCode: String, type: String, scene: Map<String, Any?>): String = synchronized(tables) {
    newId().also { table("productScenes").add((scene + mapOf("id" to it, "productCode" to productCode, "type" to type)).toMutableMap()) }
}

/** Seeds a recommended scene (SceneDetailsList fields) under a category; returns its id. */
fun Backend.seedRecommendation(category: String, scene: Map<String, Any?>): String = synchronized(tables) {
    val categories = table("recommendCategories")
    val categoryId = categories.firstOrNull { it["name"] == category }?.get("id")
        ?: newId().also { categories.add(mutableMapOf("id" to it, "name" to category)) }
    newId().also { table("recommendations").add((scene + mapOf("id" to it, "categoryId" to categoryId)).toMutableMap()) }
}

/** The scene the id names, in a family the user belongs to. */
private fun Backend.sceneOf(call: Call, id: String?): Record {
    val scene = table("scenes").firstOrNull { it["id"] == id } ?: throw Refusal("场景不存在")
    familyOf(call, scene["groupId"] as String?)
    return scene
}

/** Guests ("2") may look but not change a family's scenes. */
private fun Backend.mayEdit(call: Call, homeId: String?) {
    familyOf(call, homeId)
    if (memberRole(homeId, call.me) == "2") throw Refusal("访客无操作权限")
}

/** The scene's fields as the app sent them, less the client-only flags of its items. */
private fun sceneFields(call: Call): Map<String, Any?> {
    fun items(key: String) = (call.body[key] as? List<*>)?.map { (it as Map<*, *>).filterKeys { k -> k != "isSelect" && k != "isAdd" } }
    return call.body.filterKeys { it != "id" } + mapOf("conditionVoList" to items("conditionVoList"), "actionVoList" to items("actionVoList"))
}

private fun Backend.iconUrl(iconId: Any?): String? = table("sceneIcons").firstOrNull { it["id"] == iconId }?.get("mediumUrl") as String?

/** One log line per action of a scene run. */
private fun subLog(action: Map<*, *>): Map<String, Any?> {
    val device = action["deviceVo"] as Map<*, *>?
    val scene = action["sceneVo"] as Map<*, *>?
    val delay = action["delayVo"] as Map<*, *>?
    val (title, subTitle) = when (action["type"]) {
        "0" -> device?.get("deviceTagName") to device?.get("devicePropertyDesc")
        "1" -> scene?.get("doSceneName") to "执行场景"
        else -> "延时" to delay?.get("delayTime")
    }
    return mapOf("title" to title, "subTitle" to subTitle, "type" to action["type"], "resultStatus" to true, "resultMsg" to "")
}

fun Backend.installScene() {
    on("GET", "/appbasic/v2/scene/list") { call ->
        val family = familyOf(call, call.need("groupId"))
        table("scenes").filter { it["groupId"] == family["homeId"] }.map {
            mapOf("id" to it["id"], "name" to it["name"], "type" to it["type"], "iconUrl" to iconUrl(it["iconId"]),
                "useStatus" to it["useStatus"], "crtTime" to it["crtTime"], "isOwner" to (it["ownerUserId"] == call.me["id"]))
        }
    }
    on("GET", "/appbasic/v2/scene/icon-list") { table("sceneIcons") }
    on("GET", "/appbasic/v2/scene/do-manual") { call ->
        val scene = sceneOf(call, call.need("id"))
        if (scene["type"] != "1") throw Refusal("非手动场景")
        table("sceneLogs").add(mutableMapOf("id" to newId(), "groupId" to scene["groupId"], "time" to now(),
            "title" to scene["name"], "iconUrl" to iconUrl(scene["iconId"]), "resultStatus" to true, "resultMsg" to "",
            "subList" to (scene["actionVoList"] as List<*>? ?: emptyList<Any>()).map { subLog(it as Map<*, *>) }))
        null
    }
    on("GET", "/appbasic/v2/scene/use") { call ->
        val scene = sceneOf(call, call.need("id"))
        mayEdit(call, scene["groupId"] as String?)
        scene["useStatus"] = call.need("use") == "true"
        null
    }
    on("GET", "/appbasic/v2/scene/{id}") { call -> sceneOf(call, call.need("id")).let { it + ("iconUrl" to iconUrl(it["iconId"])) } }
    on("POST", "/appbasic/v2/scene") { call ->
        mayEdit(call, call.need("groupId"))
        call.need("name")
        val id = newId()
        table("scenes").add((sceneFields(call) + mapOf("id" to id, "recommendId" to call.arg("id"), "ownerUserId" to call.me["id"],
            "crtTime" to now(), "useStatus" to true)).toMutableMap())
        id
    }
    on("PUT", "/appbasic/v2/scene") { call ->
        val scene = sceneOf(call, call.need("id"))
        mayEdit(call, scene["groupId"] as String?)
        scene.putAll(sceneFields(call) + ("groupId" to scene["groupId"]))
        null
    }
    on("DELETE", "/appbasic/v2/scene/{id}") { call ->
        val scene = sceneOf(call, call.need("id"))
        mayEdit(call, scene["groupId"] as String?)
        table("scenes").remove(scene)
        null
    }
    on("GET", "/appbasic/v2/scene-log/page") { call ->
        val family = familyOf(call, call.need("groupId"))
        val size = call.need("size").toInt()
        val page = call.need("page").toInt()
        val logs = table("sceneLogs").filter { it["groupId"] == family["homeId"] }.asReversed()
        val content = logs.drop(page * size).take(size)
        mapOf("totalPages" to (logs.size + size - 1) / size, "totalElements" to logs.size, "numberOfElements" to content.size,
            "size" to size, "number" to page, "empty" to content.isEmpty(), "content" to content)
    }
    on("DELETE", "/appbasic/v2/scene-log/clear") { call ->
        val homeId = call.need("groupId")
        mayEdit(call, homeId)
        table("sceneLogs").removeAll { it["groupId"] == homeId }
        null
    }
    on("GET", "/device/v2/product-scene/list") { call ->
        val device = table("devices").firstOrNull { it["deviceId"] == call.need("deviceId") } ?: throw Refusal("设备不存在")
        familyOf(call, device["homeId"] as String?)
        table("productScenes").filter { it["productCode"] == device["productCode"] && it["type"] == call.need("type") }
    }
    on("GET", "/device/v2/scene-recommend-category/list-scene") {
        table("recommendCategories").map { category ->
            category + ("sceneList" to table("recommendations").filter { it["categoryId"] == category["id"] }
                .map { mapOf("id" to it["id"], "name" to it["name"], "desc" to it["desc"], "coverImageUrl" to it["coverImageUrl"]) })
        }
    }
    on("GET", "/device/v2/scene-recommend") { call ->
        val recommendation = table("recommendations").firstOrNull { it["id"] == call.need("id") } ?: throw Refusal("场景不存在")
        val family = familyOf(call, call.need("groupId"))
        // Each device row takes the family's first device of the row's category, if it has one.
        fun matched(items: Any?) = (items as List<*>? ?: emptyList<Any>()).map { item ->
            val row = (item as Map<*, *>).toMutableMap()
            (row["deviceVo"] as Map<*, *>?)?.let { vo ->
                val device = table("devices").firstOrNull { it["homeId"] == family["homeId"] && it["categoryId"] == vo["categoryId"] }
                row["deviceVo"] = vo + mapOf("hasMatchDevice" to (device != null), "deviceId" to device?.get("deviceId"),
                    "deviceTagName" to (device?.get("deviceTagName") ?: vo["deviceTagName"]),
                    "roomName" to table("rooms").firstOrNull { it["roomId"] == device?.get("roomId") }?.get("roomName"))
            }
            row
        }
        recommendation + mapOf("conditionVoList" to matched(recommendation["conditionVoList"]),
            "actionVoList" to matched(recommendation["actionVoList"]))
    }
}
