package com.zalnezo.common.appupdate.manager

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.zalnezo.base.log.LogUtil
import com.zalnezo.base.toast.Toaster
import com.zalnezo.common.R
import com.zalnezo.common.appupdate.util.ApkUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads the update APK from apkUrl into externalCacheDir/apkName (the internal cache when no
 * external storage is mounted), shows the progress in a notification with smallIcon, and hands
 * the finished file to the installer. Build it with [Builder].
 */
class DownloadManager private constructor(builder: Builder) {

    /**
     * The application context, so a running download does not hold on to the activity.
     */
    private val context: Context = builder.activity.applicationContext
    private val apkUrl: String = builder.apkUrl
    private val apkName: String = builder.apkName
    private val smallIcon: Int = builder.smallIcon

    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var call: Call? = null

    @Volatile
    private var canceled = false

    /**
     * Starts the download; a download already running in this manager is cancelled first.
     */
    fun download() {
        if (apkUrl.isEmpty()) {
            Toaster.show(R.string.app_update_download_error)
            return
        }
        call?.cancel()
        call = null
        canceled = false
        val dir = context.externalCacheDir ?: context.cacheDir
        val target = File(dir, apkName)
        // Bytes go to a temporary file first, so a broken download never looks like a finished
        // APK to the callers, which install an existing file directly.
        val part = File(dir, "$apkName.part")

        createChannel()
        notifyProgress(0)
        Toaster.show(R.string.app_update_background_downloading)

        val request = Request.Builder().url(apkUrl).build()
        val newCall = client.newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(e)
                // A download replaced by a newer one leaves the shared partial file to it.
                if (!canceled && call !== this@DownloadManager.call) return
                part.delete()
                if (!canceled) mainHandler.post { onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty body")
                        val total = body.contentLength()
                        var read = 0L
                        var lastPercent = 0
                        body.byteStream().use { input ->
                            FileOutputStream(part).use { output ->
                                val buffer = ByteArray(BUFFER_SIZE)
                                while (true) {
                                    val count = input.read(buffer)
                                    if (count == -1) break
                                    output.write(buffer, 0, count)
                                    read += count
                                    if (total > 0) {
                                        val percent = (read * 100 / total).toInt()
                                        // The notification is refreshed once per percent.
                                        if (percent > lastPercent) {
                                            lastPercent = percent
                                            mainHandler.post { if (!canceled) notifyProgress(percent) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (target.exists()) target.delete()
                    if (!part.renameTo(target)) throw IOException("cannot move ${part.path}")
                    mainHandler.post { if (!canceled) onDone(target) }
                } catch (e: IOException) {
                    LogUtil.e(e)
                    if (!canceled && call !== this@DownloadManager.call) return
                    part.delete()
                    if (!canceled) mainHandler.post { onError() }
                }
            }
        })
    }

    /**
     * Stops a running download, removes its partial file and its notification.
     */
    fun cancel() {
        canceled = true
        call?.cancel()
        call = null
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    private fun onDone(file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        val tapIntent = PendingIntent.getActivity(
            context, 0, ApkUtil.installIntent(uri, file),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notify(
            baseNotification()
                .setContentText(context.getString(R.string.app_update_click_hint))
                .setContentIntent(tapIntent)
                .setAutoCancel(true)
        )
        ApkUtil.installAPK(context, uri, file)
    }

    private fun onError() {
        notify(
            baseNotification()
                .setContentText(context.getString(R.string.app_update_download_error))
                .setAutoCancel(true)
        )
        Toaster.show(R.string.app_update_download_error)
    }

    private fun notifyProgress(percent: Int) {
        notify(
            baseNotification()
                .setContentText(context.getString(R.string.app_update_start_downloading))
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
        )
    }

    private fun baseNotification(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setPriority(NotificationCompat.PRIORITY_LOW)
    }

    private fun notify(builder: NotificationCompat.Builder) {
        // Without the notification permission (Android 13+) the post is refused; the download
        // goes on regardless.
        runCatching { NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build()) }
            .onFailure { LogUtil.e(it) }
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    class Builder(val activity: Activity) {
        internal var apkUrl: String = ""
        internal var apkName: String = ""
        internal var smallIcon: Int = R.mipmap.ic_app_launcher

        /**
         * Where the APK is downloaded from.
         */
        fun apkUrl(url: String): Builder {
            apkUrl = url
            return this
        }

        /**
         * File name of the APK inside the cache directory.
         */
        fun apkName(name: String): Builder {
            apkName = name
            return this
        }

        /**
         * Icon of the download notification.
         */
        fun smallIcon(@DrawableRes id: Int): Builder {
            smallIcon = id
            return this
        }

        /**
         * An empty apkName falls back to the last path segment of apkUrl, or "update.apk".
         */
        fun build(): DownloadManager {
            if (apkName.isEmpty()) {
                apkName = apkUrl.substringAfterLast('/').substringBefore('?').ifEmpty { "update.apk" }
            }
            return DownloadManager(this)
        }
    }

    companion object {
        private const val CHANNEL_ID = "app_update"
        private const val CHANNEL_NAME = "应用更新"
        private const val NOTIFICATION_ID = 0x5A1
        private const val BUFFER_SIZE = 8 * 1024

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
    }
}
