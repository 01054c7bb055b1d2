/*
 * Describes one scene; its nullable fields default to empty strings or false, while isOwner,
 * didExecute, didClick and select are non-null flags that can be changed after construction.
 */
package com.zalnezo.common.model

data class sceneList(
        val id: String? = "",
        val name: String? = "",
        val type: String? = "",
        val iconUrl: String? = "",
        var useStatus: Boolean? = false,
        val crtTime: String? = "",
        var isOwner: Boolean = false,
        var didExecute: Boolean = false,
        var didClick: Boolean = false,
        var select: Boolean = false
)
