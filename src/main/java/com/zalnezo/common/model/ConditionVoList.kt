/*
 * Mutable condition entry with optional device, time and manual parts plus selection and add
 * flags.
 */
package com.zalnezo.common.model

class ConditionVoList {
    var id: String? = ""
    var type: String? = ""
    var deviceVo: ActionDeviceVo? = null
    var timeVo: TimeVo? = null
    var manual:Manual? = null
    var isSelect = false
    var isAdd: Boolean? = false
}
