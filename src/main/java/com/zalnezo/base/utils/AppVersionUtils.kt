package com.zalnezo.base.utils

object AppVersionUtils {

    /**
     * Compares dotted version numbers part by part: -1 when [current] is older than [other],
     * 1 when newer, 0 when equal (missing parts count as 0).
     */
    fun compareVersionNumbers(current: String, other: String): Int {
        val a = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = other.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return if (x < y) -1 else 1
        }
        return 0
    }
}
