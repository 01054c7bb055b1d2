/*
 * Holds an identified, named list of recommended scene contents, with empty defaults.
 */
package com.zalnezo.common.model

data class recommendSceneList(
        val id: String? = "",
        var name: String? = "",
        val sceneList: MutableList<recommendSceneContentList>? = mutableListOf()
)
