package com.ralvolin.moov.network.util

import androidx.collection.SimpleArrayMap

/**
 * Lets a request's parameters be written as params["key"] = value.
 */
operator fun <K, V> SimpleArrayMap<K, V>.set(key: K, value: V) {
    // A value already held under the key is replaced.
    put(key, value)
}
