/*
 * Mutable time-window settings, each starting false or as an empty string.
 */
package com.zalnezo.common.model

class EffectiveTime {
    var wholeDay:Boolean = false
    var beginTime:String=""
    var endTime:String=""
    var repeatType:String=""
    var weeks: String=""
}
