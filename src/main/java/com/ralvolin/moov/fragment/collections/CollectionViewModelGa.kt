/*
 * Maps a collection reference value to a string resource id through the androidx Function
 * interface, so it can be passed wherever such a mapping is taken.
 */
package com.ralvolin.moov.fragment.collections

import androidx.annotation.StringRes
import androidx.arch.core.util.Function

import com.ralvolin.moov.R

object CollectionViewModelGa : Function<String?, Int> {
    @StringRes
    override fun apply(refValue: String?): Int {
        // Null, "STARRED_SONGS" and any unlisted value all fall to the starred-song string.
        return when (refValue) {
            "PAB" -> R.string.ga_collections_my_album
            "PAT" -> R.string.ga_collections_my_artist
            "PCO" -> R.string.ga_collections_my_concert
            "STARRED_VIDEO" -> R.string.ga_collections_starred_video
            "MY_PLAYLIST" -> R.string.ga_collections_my_playlist
            else -> R.string.ga_collections_starred_song
        }
    }
}
