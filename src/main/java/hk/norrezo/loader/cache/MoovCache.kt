/*
 * Reads and writes Content metadata in the Moov memory cache through Moov.get(). Every call does
 * nothing, or returns null, when Moov.get() returns null.
 */
package hk.norrezo.loader.cache

import com.ralvolin.moov.network.model.Content

import hk.norrezo.loader.Moov

object MoovCache {
    const val TAG = "MoovCache"

    fun invalid(key: String) {
        Moov.get()?.memoryCacheRemove(key)
    }

    fun invalidMetadata(id: String) {
        Moov.get()?.memoryCacheRemove(id.metadataKey())
    }

    @Deprecated("query from database directly")
    fun getMetadata(id: String): Content? {
        return try {
            val key = id.metadataKey()
            Moov.get()?.memoryCacheLookup(key) as? Content
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Deprecated("insert to database directly")
    fun putMetadata(content: Content) {
        try {
            val key = content.refValue.metadataKey()
            val cached = Moov.get()?.memoryCacheLookup(key) as? Content
            // Writes only when nothing is cached or the cached Content has a blank imageLarge, so
            // an entry that has a large image is never replaced.
            if (cached?.imageLarge.isNullOrBlank()) {
                Moov.get()?.memoryCacheInput(key, content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
