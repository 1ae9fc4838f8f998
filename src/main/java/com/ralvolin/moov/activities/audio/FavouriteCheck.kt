/*
 * Reports whether the item's media ID is in the favourite set.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem

fun isFavourite(item: MediaItem, favouriteSet: HashSet<String>): Boolean {
    return favouriteSet.contains(item.mediaId)
}
