/*
 * Wraps a cache object from the base package in one lazily created shared instance, and stores
 * Content objects under their refValue with one of two key prefixes. Content that carries a large
 * image goes under the detail prefix, and other valid content goes under the plain prefix.
 * getContent checks the detail key first, so the richer entry wins when both exist.
 * clearCacheContent removes both keys for an id. Any exception during a read, such as a failed
 * cast from a stored value of another type, is printed and returns null.
 */
package com.ralvolin.moov.utils.cache

import android.graphics.Bitmap
import android.text.TextUtils
import com.ralvolin.moov.network.model.Content

class ObjectCache {

    val cache = com.ralvolin.moov.base.ObjectCache()

    /**
     * A value of another type under the bitmap key fails the cast and yields null.
     */
    val bitmap: Bitmap?
        get() {
            try {
                return cache.get(BITMAP_KEY) as Bitmap?
            } catch (exception: Exception) {
                exception.printStackTrace()
                return null
            }

        }

    fun removeKey(key: String) {
        cache.removeKey(key)
    }

    fun cacheContent(content: Content?) {
        // Null content, an empty refValue or content that is not valid is skipped without notice.
        if (content != null && !TextUtils.isEmpty(content.refValue) && content.isValid) {
            if (!TextUtils.isEmpty(content.imageLarge)) {
                cache.put(CONTENT_DETAIL_KEY_PREFIX + content.refValue, content)
            } else {
                cache.put(CONTENT_KEY_PREFIX + content.refValue, content)
            }
        }
    }

    fun clearCacheContent(contentId: String) {
        removeKey(CONTENT_KEY_PREFIX + contentId)
        removeKey(CONTENT_DETAIL_KEY_PREFIX + contentId)
    }

    fun getContent(contentId: String): Content? {
        try {
            // An empty id skips both lookups and falls through to null.
            if (!TextUtils.isEmpty(contentId)) {
                val detailContent = cache.get(CONTENT_DETAIL_KEY_PREFIX + contentId) as Content?

                if (detailContent != null) {
                    return detailContent
                }

                val content = cache.get(CONTENT_KEY_PREFIX + contentId) as Content?

                if (content != null) {
                    return content
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return null
    }

    companion object {

        private const val BITMAP_KEY = "bitmap_key"

        private const val CONTENT_KEY_PREFIX = "content_"
        private const val CONTENT_DETAIL_KEY_PREFIX = "content_detail_"

        @Volatile
        private var INSTANCE: ObjectCache? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and the second check inside the lock stops two threads from each
         * creating one.
         */
        fun instance(): ObjectCache {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = ObjectCache()
                    }
                }
            }

            return INSTANCE!!
        }
    }
}
