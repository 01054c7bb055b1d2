/*
 * Backend stand-in: the service tab's data. Product categories and products (their e-manual
 * URLs; the add-device screens read them too), readable without login; a user's devices with their product's detail and consumables;
 * the user's after-sale and consumable orders (type "0" and "1"), paged.
 */
package com.zalnezo.backend

/** Seeds a product category; returns its categoryId. */
fun Backend.seedCategory(name: String): String = synchronized(tables) {
    newId().also { table("categories").add(mutableMapOf("categoryId" to it, "parentId" to "0", "categoryName" to name)) }
}

/**
 * Seeds a product of the category; the device of this productCode gets its manual and consumables.
 * Adding a device finds it by the BLE name it advertises and shows its reset guide image.
 */
fun Backend.seedProduct(categoryId: String, productCode: String, name: String, instructionsUrl: String? = null,
                        bleName: String = "", guideUrl: String? = null): Record =
    synchronized(tables) {
        val category = table("categories").firstOrNull { it["categoryId"] == categoryId }
        mutableMapOf<String, Any?>(
            "productId" to newId(), "productCode" to productCode, "productName" to name, "categoryId" to categoryId,
            "categoryName" to category?.get("categoryName"), "instructionsUrl" to instructionsUrl, "bleName" to bleName,
            "productSubCodeList" to emptyList<String>(), "networkType" to "1", "guideUrl" to guideUrl,
        ).also { table("products").add(it) }
    }

/** Seeds a consumable sold for the product's devices. */
fun Backend.seedConsumable(productCode: String, name: String, price: String, storeId: String): Record = synchronized(tables) {
    mutableMapOf<String, Any?>("id" to newId(), "productCode" to productCode, "name" to name, "price" to price, "storeId" to storeId)
        .also { table("consumables").add(it) }
}

/** Seeds an order of the user: type "0" after-sale service, "1" consumable order; detail as the list shows it. */
fun Backend.seedAfterSale(user: Record, type: String, name: String, orderNo: String, detail: Map<String, Any?> = emptyMap()): Record =
    synchronized(tables) {
        mutableMapOf<String, Any?>(
            "orderId" to newId(), "orderNo" to orderNo, "userId" to user["id"], "type" to type, "name" to name, "detail" to detail,
        ).also { table("afterSales").add(it) }
    }

private fun Backend.productOf(device: Record): Record? = table("products").firstOrNull { it["productCode"] == device["productCode"] }

private fun Backend.deviceOf(call: Call): Record {
    val device = table("devices").firstOrNull { it["deviceId"] == call.need("deviceId") } ?: throw Refusal("设备不存在")
    familyOf(call, device["homeId"] as String?)
    return device
}

private fun page(all: List<Record>, page: Int, size: Int): Map<String, Any?> {
    val content = all.drop(page * size).take(size)
    return mapOf("totalPages" to (all.size + size - 1) / size, "totalElements" to all.size, "numberOfElements" to content.size,
        "size" to size, "number" to page, "empty" to content.isEmpty(), "content" to content)
}

fun Backend.installService() {
    on("GET", "/appbasic/v2/category/list", public = true) { table("categories") }
    on("GET", "/appbasic/v2/products/list", public = true) { call ->
        val keyword = call.arg("keyword")
        val codes = call.arg("productCodeList")?.split(',')?.filter { it.isNotEmpty() }
        table("products").filter { p ->
            (codes == null || p["productCode"] in codes || (p["productSubCodeList"] as List<*>).any { it in codes }) &&
                (call.arg("categoryId") == null || p["categoryId"] == call.arg("categoryId")) &&
                (keyword == null || (p["productName"] as String).contains(keyword, true) || p["productCode"].toString().contains(keyword, true))
        }.map { it - "guideUrl" }
    }
    on("GET", "/appbasic/v2/device/list") { call ->
        val family = familyOf(call, call.need("currentGroupId"))
        table("devices").filter { it["homeId"] == family["homeId"] }
            .map { it + ("productImage" to productOf(it)?.get("productImage")) }
    }
    on("GET", "/appbasic/v2/device/detail") { call ->
        val device = deviceOf(call)
        val product = productOf(device)
        mapOf("deviceTagName" to device["deviceTagName"], "productCode" to device["productCode"],
            "productImage" to product?.get("productImage"), "instructionsUrl" to product?.get("instructionsUrl"))
    }
    on("GET", "/appbasic/v2/after-sale/consumable-list") { call ->
        val device = deviceOf(call)
        page(table("consumables").filter { it["productCode"] == device["productCode"] }, 0, 100)
    }
    on("GET", "/appbasic/v2/after-sale/list") { call ->
        val mine = table("afterSales").filter { it["userId"] == call.me["id"] && it["type"] == call.need("type") }
        page(mine, call.need("page").toInt(), call.need("size").toInt())
    }
}
