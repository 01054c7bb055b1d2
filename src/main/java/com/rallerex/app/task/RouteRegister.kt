package com.rallerex.app.task

import com.alibaba.android.arouter.core.LogisticsCenter
import java.io.File
import java.util.jar.JarFile

/**
 * Does at start what ARouter's register plugin does at build time: hands every route table the
 * annotation processor generated (ARouter$$Root/Providers/Interceptors$$*) to LogisticsCenter.
 * Needed where ARouter's own dex scan finds nothing, as on the JVM host.
 */
object RouteRegister {
    private const val ROUTES = "com/alibaba/android/arouter/routes"
    private val TABLES = listOf("ARouter\$\$Root\$\$", "ARouter\$\$Providers\$\$", "ARouter\$\$Interceptors\$\$")

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        tableNames().forEach { register.invoke(null, it) }
    }

    private fun tableNames(): Set<String> {
        val names = sortedSetOf<String>()
        val urls = RouteRegister::class.java.classLoader?.getResources(ROUTES) ?: return names
        for (url in urls) {
            val entries = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.map { "$ROUTES/$it" } ?: emptyList()
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().toList().map { it.name }.filter { it.startsWith("$ROUTES/") }
                }
                else -> emptyList()
            }
            entries.map { it.removeSuffix(".class") }
                .filter { entry -> TABLES.any { entry.substringAfterLast('/').startsWith(it) } }
                .forEach { names.add(it.replace('/', '.')) }
        }
        return names
    }
}
