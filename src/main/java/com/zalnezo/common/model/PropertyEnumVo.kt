/*
 * Holds one enum choice of a scene property; every field defaults to an empty string.
 */
package com.zalnezo.common.model

data class PropertyEnumVo(
    val id: String? = "",
    val productSceneId: String? = "",
    val name: String? = "",
    val modelFunctionLookUpId: String? = ""
) {
}
