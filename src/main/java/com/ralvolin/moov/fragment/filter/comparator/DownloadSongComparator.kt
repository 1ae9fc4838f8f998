/*
 * Orders Content items by title, artist name or album title for sortBy 1, 3 or 4. Null items,
 * other sortBy values and empty strings all yield null keys, so how those rank is left to
 * StringComparator.
 */
package com.ralvolin.moov.fragment.filter.comparator

import com.ralvolin.moov.network.model.Content
import java.util.Comparator

class DownloadSongComparator(val sortBy: Int) : Comparator<Content?> {
    private val stringComparator = StringComparator()

    override fun compare(x: Content?, y: Content?): Int {
        val take = when (sortBy) {
            // song name
            1 -> { c: Content -> c.title }
            // artist name
            3 -> { c: Content -> c.artistName }
            // album name
            4 -> { c: Content -> c.albumTitle }
            else -> null
        }
        val key1 = if (take == null || x == null) null else take(x)?.takeIf { it.isNotEmpty() }
        val key2 = if (take == null || y == null) null else take(y)?.takeIf { it.isNotEmpty() }
        return stringComparator.compare(key1, key2)
    }
}
