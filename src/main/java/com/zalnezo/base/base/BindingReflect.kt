package com.zalnezo.base.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * The type argument at [index] of the first generic superclass of [clazz] that has one, as the
 * base screens declare them (binding first, view model second).
 */
internal fun <T> typeArgument(clazz: Class<*>, index: Int): Class<T> {
    var current: Class<*>? = clazz
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType && type.actualTypeArguments.size > index) {
            @Suppress("UNCHECKED_CAST")
            return type.actualTypeArguments[index] as Class<T>
        }
        current = current.superclass
    }
    throw IllegalStateException("${clazz.name} declares no type argument $index")
}

/**
 * Inflates a view binding or data binding class through its generated static inflate method.
 */
internal fun <VB> inflateBinding(clazz: Class<VB>, inflater: LayoutInflater, parent: ViewGroup? = null): VB {
    val method = clazz.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    @Suppress("UNCHECKED_CAST")
    return method.invoke(null, inflater, parent, false) as VB
}
