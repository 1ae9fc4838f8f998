/*
 * Orders MediaItems by the metadata text that sortBy selects (title, album or artist) and hands
 * both strings to a lazily created StringComparator; any other sortBy gives null for both items.
 */
package hk.norrezo.core.media.utils

import androidx.media3.common.MediaItem
import hk.norrezo.core.common.base.utils.StringComparator
import hk.norrezo.core.constant.SortBy

class ListComparator(
    private val sortBy: Int? = 0,
) : Comparator<MediaItem> {

    private val stringComparator: StringComparator by lazy { StringComparator() }

    private fun take(mediaItem: MediaItem): String? = when (sortBy) {
        // A missing title becomes the string "null" through Kotlin's nullable toString.
        SortBy.Title.value -> mediaItem.mediaMetadata.title.toString()
        SortBy.Album.value -> mediaItem.mediaMetadata.albumTitle.toString()
        SortBy.Artist.value -> mediaItem.mediaMetadata.artist.toString()
        else -> null
    }

    override fun compare(o1: MediaItem?, o2: MediaItem?): Int {
        return stringComparator.compare(o1?.let { take(it) }, o2?.let { take(it) })
    }
}
