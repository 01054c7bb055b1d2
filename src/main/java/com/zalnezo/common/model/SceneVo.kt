/*
 * Mutable holder of an id plus a scene id and name; as a plain class, it compares by identity, not
 * by field values.
 */
package com.zalnezo.common.model

class SceneVo {
    var id: String? = ""
    var doSceneId: String? = ""
    var doSceneName: String? = ""
}
