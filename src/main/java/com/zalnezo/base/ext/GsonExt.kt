package com.zalnezo.base.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val plainGson: Gson = Gson()
private val nullsGson: Gson = GsonBuilder().serializeNulls().create()

/**
 * The app's Gson; with [serializeNulls] null fields are written too.
 */
fun gson(serializeNulls: Boolean): Gson = if (serializeNulls) nullsGson else plainGson

fun Any?.toJson(serializeNulls: Boolean = false): String = gson(serializeNulls).toJson(this)
