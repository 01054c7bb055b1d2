/*
 * Wraps one action: nullable delay, device or scene details plus id, type and flags.
 */
package com.zalnezo.common.model

class ActionVoList {
    var delayVo: DelayVo? = null
    var deviceVo: ActionDeviceVo? = null
    var sceneVo: SceneVo? = null
    var id: String? = ""
    var type: String? = ""
    var isSelect: Boolean = false
    var isAdd: Boolean? = false

}
