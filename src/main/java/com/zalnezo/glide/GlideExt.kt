package com.zalnezo.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File

/**
 * Loads an image url (or any model string Glide understands) into this view. A null or empty url
 * clears the view.
 */
fun ImageView.setUrl(url: String?) {
    if (!canLoad()) return
    if (url.isNullOrEmpty()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * The same load as [ImageView.setUrl], for callers that pass the view as an argument.
 */
@JvmName("setUrlInto")
fun setUrl(imageView: ImageView, url: String?) = imageView.setUrl(url)

/**
 * Loads an avatar cropped to a circle. The default head shows while loading and whenever the url
 * is empty or cannot be loaded.
 */
fun ImageView.setUrlCircle(url: String) {
    if (!canLoad()) return
    Glide.with(this)
        .load(url.ifEmpty { null })
        .circleCrop()
        .placeholder(R.mipmap.default_head)
        .error(R.mipmap.default_head)
        .fallback(R.mipmap.default_head)
        .into(this)
}

/**
 * Plays an animated GIF drawable resource in this view.
 */
fun ImageView.setUrlGif(@DrawableRes resId: Int) {
    if (!canLoad()) return
    Glide.with(this)
        .asGif()
        .load(resId)
        .into(this)
}

/**
 * Shows a local image file, bypassing the caches: an avatar is rewritten under the same name, so
 * a cached copy could be stale. A null file clears the view.
 */
fun ImageView.loadFile(file: File?) {
    if (!canLoad()) return
    if (file == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this)
        .load(file)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * Glide refuses to start a load for a destroyed activity, which happens when a result arrives
 * after the screen has closed.
 */
private fun ImageView.canLoad(): Boolean {
    val activity = context.findActivity() ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
