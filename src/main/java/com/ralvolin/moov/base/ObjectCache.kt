/*
 * Keeps arbitrary objects under string keys in an androidx LruCache; adding entries past the fixed
 * cap evicts the least recently used one.
 */
package com.ralvolin.moov.base

import androidx.collection.LruCache

class ObjectCache {

    val cache = LruCache<String, Any>(MAX_ENTRY_COUNT)

    fun put(key: String, any: Any) {
        cache.put(key, any)
    }

    operator fun get(key: String) = cache.get(key)

    fun removeKey(key: String) {
        cache.remove(key)
    }

    companion object {

        private val MAX_ENTRY_COUNT = 10000
    }

}
