/*
 * Describes one content item by id, name, description and cover image URL; only id is read-only.
 */
package com.zalnezo.common.model

data class recommendSceneContentList(
    val id:String? = "",
    var name:String? = "",
    var desc:String? = "",
    var coverImageUrl:String? = ""
)
