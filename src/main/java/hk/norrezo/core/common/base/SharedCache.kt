/*
 * Process-wide, string-keyed LRU cache holding up to 10,000 entries, reached through the lazily
 * created instance returned by the companion get().
 */
package hk.norrezo.core.common.base

import android.annotation.SuppressLint
import androidx.collection.LruCache

class SharedCache {
    companion object {
        private const val MAX_ENTRY_COUNT = 10_000

        @SuppressLint("StaticFieldLeak")
        @Volatile
        internal var singleton: SharedCache? = null

        fun get(): SharedCache? {
            if (singleton == null) {
                synchronized(SharedCache::class.java) {
                    if (singleton == null) {
                        singleton =
                            SharedCache()
                    }
                }
            }
            return singleton
        }
    }

    /**
     * Capacity counts entries, because LruCache's default sizeOf returns 1 per entry; the 10,001st
     * put evicts the least recently used entry.
     */
    private val cache = LruCache<String, Any>(MAX_ENTRY_COUNT)

    fun get(key: String): Any? {
        return cache.get(key)
    }

    fun put(key: String, any: Any) {
        cache.put(key, any)
    }

    fun removeKey(key: String) {
        cache.remove(key)
    }

    fun clear() {
        cache.evictAll()
    }
}
