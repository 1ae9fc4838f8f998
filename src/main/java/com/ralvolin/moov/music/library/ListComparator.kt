/*
 * Orders MediaItems by one metadata field chosen by sortBy and hands the string comparison to
 * StringComparator.
 */
package com.ralvolin.moov.music.library

import androidx.media3.common.MediaItem
import com.ralvolin.moov.base.utils.StringComparator

class ListComparator(private val sortBy: Int? = 0) : Comparator<MediaItem> {

    private val stringComparator by lazy { StringComparator() }

    override fun compare(a: MediaItem?, b: MediaItem?): Int {
        return stringComparator.compare(
            a?.take(),
            b?.take()
        )
    }

    // Sort keys: 1 = title, 4 = album, 3 = artist
    private fun MediaItem.take(): String? {
        // Any other sortBy, including the default 0 or null, gives every item a null key, so the
        // order depends on how StringComparator treats nulls.
        return when (sortBy) {
            1 -> mediaMetadata.title
            4 -> mediaMetadata.albumTitle
            3 -> mediaMetadata.artist
            else -> return null
        }.toString()
    }
}
