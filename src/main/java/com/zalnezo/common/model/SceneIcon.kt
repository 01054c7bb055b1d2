/*
 * Holds one scene icon's ID and its image links in three sizes, all nullable.
 */
package com.zalnezo.common.model

data class SceneIcon(
    val id: String? = "",                       // 场景图标ID
    val smallUrl: String? = "",                 // 场景图标小图片地址
    val mediumUrl: String? = "",               // 场景图标中图片地址
    val largeUrl: String? = ""                  // 场景图标大图片地址
)
