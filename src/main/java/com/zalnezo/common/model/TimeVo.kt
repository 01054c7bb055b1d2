package com.zalnezo.common.model

/**
 * Timer condition of a scene. repeatType is "0".."4", weeks a comma-separated list of day
 * numbers, and time is "<date> HH:mm:00". Mutable with a no-arg constructor, for Gson.
 */
class TimeVo {
    var repeatType: String? = ""
    var weeks: String? = ""
    var time: String? = ""
}
