/*
 * Marks an item as favourite when its media id is in the set.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.MediaItem

fun favourite(
    item: MediaItem,
    favouriteIds: HashSet<String>
): Boolean {
    return favouriteIds.contains(item.mediaId)
}
