/*
 * Mutable holder for a delay time kept as a nullable string.
 */
package com.zalnezo.common.model

class DelayVo {
    var delayTime: String? =""
}
