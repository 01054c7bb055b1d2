/*
 * Backend stand-in: adding a device. The reset guides of the products that ServiceApi's catalogue
 * holds (seedProduct's guideUrl); a device that joined the Wi-Fi reports itself here (deviceJoined,
 * called by the BLE device stand-in), recent-network then answers true for its name, and
 * logicBindDevice puts it in the family; the app then names it, puts it in a room and saves where
 * it was added.
 */
package com.zalnezo.backend

/** What a device tells the cloud once it is on the network: its cloud name, SN and product. */
fun Backend.deviceJoined(deviceName: String, sn: String, productCode: String, mac: String) = synchronized(tables) {
    table("networked").add(mutableMapOf("deviceName" to deviceName, "sn" to sn, "productCode" to productCode, "mac" to mac))
}

fun Backend.installAddDevice() {
    on("GET", "/appbasic/v2/device/guideImage") { call ->
        val product = table("products").firstOrNull { it["productId"] == call.need("productId") } ?: throw Refusal("产品不存在")
        mapOf("networkDescription" to "", "url" to product["guideUrl"])
    }
    on("GET", "/appbasic/v2/device/skip/recent-network") { call ->
        table("networked").any { it["deviceName"] == call.need("deviceName") }
    }
    on("GET", "/appbasic/v2/device/logicBindDevice") { call ->
        val joined = table("networked").lastOrNull { it["deviceName"] == call.need("deviceName") && it["sn"] == call.need("sn") }
            ?: throw Refusal("设备未联网")
        val family = familyOf(call, call.need("currentHomeId"))
        if (memberRole(family["homeId"] as String, call.me) == "2") throw Refusal("当前家庭权限不足")
        val product = table("products").first { it["productCode"] == joined["productCode"] }
        table("devices").removeAll { it["deviceName"] == joined["deviceName"] }
        val deviceId = seedDevice(family["homeId"] as String, null, product["productName"] as String, product["productCode"] as String)
        val device = table("devices").first { it["deviceId"] == deviceId }
        device += mapOf("deviceName" to joined["deviceName"], "productId" to product["productId"], "mac" to joined["mac"], "owner" to call.me["id"])
        device + mapOf("homeName" to family["homeName"], "productName" to product["productName"])
    }
    on("PUT", "/appbasic/v2/device") { call ->
        val device = table("devices").firstOrNull { it["deviceId"] == call.need("deviceId") } ?: throw Refusal("设备不存在")
        familyOf(call, device["homeId"] as String?)
        device["deviceTagName"] = call.need("deviceTagName")
        device["roomId"] = call.arg("roomId")?.takeIf { it.isNotEmpty() }
        null
    }
    on("POST", "/appbasic/v2/products/saveProductRegionInfoApp") { call ->
        val device = table("devices").firstOrNull { it["deviceId"] == call.need("deviceId") } ?: throw Refusal("设备不存在")
        device["longitude"] = call.arg("longitude")
        device["latitude"] = call.arg("latitude")
        null
    }
}
