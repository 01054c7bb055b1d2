package com.zalnezo.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") turned into the forms the screens show.
 */
object DateUtils {

    private const val SERVER = "yyyy-MM-dd HH:mm:ss"

    private fun parse(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(SERVER, Locale.CHINA).parse(date)
        } catch (e: Exception) {
            null
        }
    }

    private fun format(date: String?, pattern: String): String =
        parse(date)?.let { SimpleDateFormat(pattern, Locale.CHINA).format(it) } ?: ""

    /** The time of day of "yyyy-MM-dd HH:mm:ss" or of a bare "HH:mm[:ss]" (pickers, do-not-disturb). */
    private fun clock(date: String?): String = date.orEmpty().substringAfter(' ')

    /** HH:mm */
    fun formatDate2(date: String?): String = clock(date).take(5)

    /** HH:mm, for comparing with [compareDateSecond3] */
    fun formatDate17(date: String?): String = format(date, "HH:mm")

    /** the hour, HH */
    fun formatDate21(date: String?): String = clock(date).take(2)

    /** the minute, mm */
    fun formatDate22(date: String?): String = clock(date).drop(3).take(2)

    /** the day header of a log list, yyyy年MM月dd日 */
    fun formatDate45(date: String?): String = format(date, "yyyy年MM月dd日")

    /** the time of a timer, HH:mm */
    fun formatDate68(date: String?): String = format(date, "HH:mm")

    /** the time of a log entry, HH:mm:ss */
    fun formatDate89(date: String?): String = format(date, "HH:mm:ss")

    /**
     * Compares two zero-padded HH:mm times: > 0 when [end] is after [begin], 0 when equal, < 0 when before.
     */
    fun compareDateSecond3(end: String, begin: String): Int = end.compareTo(begin)

    /** today, yyyy-MM-dd */
    fun getCurDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** today, yyyy-MM-dd */
    fun getCurrentDate(): String = getCurDate()

    fun StringToTimeMillis(date: String?): Long = parse(date)?.time ?: 0L

    /**
     * A duration in seconds as the delay row shows it: "X小时Y分Z秒", leaving out the zero parts.
     */
    fun secToTime(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        val text = StringBuilder()
        if (h > 0) text.append(h).append("小时")
        if (m > 0) text.append(m).append("分")
        if (s > 0 || text.isEmpty()) text.append(s).append("秒")
        return text.toString()
    }
}
