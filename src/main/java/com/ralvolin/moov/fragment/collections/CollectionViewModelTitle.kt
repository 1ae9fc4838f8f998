/*
 * Maps a collection reference value to its title string resource; "STARRED_SONGS" gets its own
 * title here, while null and unknown values fall back to the general collections title.
 */
package com.ralvolin.moov.fragment.collections

import androidx.arch.core.util.Function

import com.ralvolin.moov.R

object CollectionViewModelTitle : Function<String?, Int> {
    override fun apply(refValue: String?): Int {
        return when (refValue) {
            "PAB" -> R.string.my_collection_my_album_title
            "PAT" -> R.string.my_collection_my_artist_title
            "PCO" -> R.string.my_collection_my_concert_title
            "STARRED_SONGS" -> R.string.my_collection_starred_song_title
            "STARRED_VIDEO" -> R.string.my_collection_starred_video_title
            "MY_PLAYLIST" -> R.string.my_collection_my_playlist_title
            else -> R.string.menu_my_collections
        }
    }
}
