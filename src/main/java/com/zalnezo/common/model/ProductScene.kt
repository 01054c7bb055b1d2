/*
 * Holds one scene property, with optional enum choices or number settings; the four var fields can
 * be reassigned after construction, and doing so changes equals and hashCode.
 */
package com.zalnezo.common.model

data class ProductScene(
    val id: String? = "",
    val name: String? = "",
    val sceneType: String? = "",
    val modelFunctionId: String? = "",
    val propertyType: String? = "",
    val unit: String? = "",
    val propertyEnumVoList: List<PropertyEnumVo>? = mutableListOf(),
    val propertyNumberVo: PropertyNumberVo? = null,
    var productSceneId: String? = "",
    var productScenePropertyId: String? = "",
    var value: String? = "",
    var actionName: String? = ""
) {
}
