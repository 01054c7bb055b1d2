package com.zalnezo.common.manager

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.zalnezo.base.helper.ArrowAppHelper
import com.zalnezo.base.log.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's files: saved pictures, the avatar crop target and the cache directories that
 * Settings measures and clears.
 */
object FileManager {

    const val JPG_SUFFIX = ".jpg"

    /**
     * Sub-folder of the public Pictures collection used for crop output from Android R on.
     */
    private const val PICTURES_FOLDER = "arrow"

    /**
     * Directory for pictures the app saves (created if missing): the app's external Pictures
     * directory, or files/images when no external storage is mounted.
     */
    fun getImageDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, "images")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Root of the app's cache on external storage (where the update APK is downloaded), or the
     * internal cache when external storage is unavailable.
     */
    fun getAppRootDir(): String? {
        val context = ArrowAppHelper.getApplication()
        return (context.externalCacheDir ?: context.cacheDir)?.absolutePath
    }

    /**
     * A fresh target for the avatar crop. From Android R on it is a MediaStore Uri in
     * Pictures/arrow (the crop app may only write there), before that a File in the image
     * directory. Null if the MediaStore row could not be created.
     */
    val headJpgFile: Any?
        get() {
            val context = ArrowAppHelper.getApplication()
            val name = "head_${System.currentTimeMillis()}$JPG_SUFFIX"
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/$PICTURES_FOLDER"
                    )
                }
                runCatching {
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }.onFailure { LogUtil.e(it) }.getOrNull()
            } else {
                File(getImageDirectory(context), name)
            }
        }

    /**
     * A readable File for a media Uri. A file Uri is returned as its File; a content Uri is
     * copied into the image directory under its display name, since its real path cannot be
     * read under scoped storage. Null if the content cannot be opened.
     */
    fun getMediaUri2File(uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }
        val context = ArrowAppHelper.getApplication()
        val resolver = context.contentResolver
        val name = queryDisplayName(resolver, uri)?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "media_${System.currentTimeMillis()}$JPG_SUFFIX"
        val target = File(getImageDirectory(context), name)
        return runCatching {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source ->
                FileOutputStream(target).use { sink -> source.copyTo(sink) }
            }
            target
        }.onFailure {
            LogUtil.e(it)
            target.delete()
        }.getOrNull()
    }

    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? {
        return runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }

    /**
     * Total size of the given directories (null entries are skipped), formatted as in "0B",
     * "12.50KB" or "3.20MB".
     */
    fun getTotalCacheSize(context: Context, vararg dirs: String?): String {
        var size = 0L
        dirs.forEach { path ->
            if (!path.isNullOrEmpty()) size += getFolderSize(File(path))
        }
        return formatSize(size)
    }

    private fun getFolderSize(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        if (size < 1024) return "${size}B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }

    /**
     * Deletes everything inside the directory at path, keeping the directory itself. A path that
     * names a file deletes that file.
     */
    fun delAllFile(path: String) {
        val file = File(path)
        if (!file.exists()) return
        if (file.isFile) {
            file.delete()
            return
        }
        file.listFiles()?.forEach { child ->
            if (child.isDirectory) child.deleteRecursively() else child.delete()
        }
    }
}
