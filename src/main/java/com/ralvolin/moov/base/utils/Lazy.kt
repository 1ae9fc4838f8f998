package com.ralvolin.moov.base.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Computes the value on first access and caches it, including a null result; not synchronized, so
 * concurrent first reads may run the initializer twice.
 */
private class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    /**
     * A sentinel object rather than null, so a null initializer result still counts as computed.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY)
            value = initializer(thisRef, property)
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
