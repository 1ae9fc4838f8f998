/*
 * Maps a video product to its list-row state, with artistName as subtitle.
 */
@file:JvmName("VideoListItemUiStateKt")

package hk.norrezo.core.ui.list.video

import hk.norrezo.core.model.Product

fun Product.Video.toUiState(
    offline : Boolean = false,
): VideoListItemUiState {
    return VideoListItemUiState(
        id,
        thumbnail,
        title,
        artistName,
        isExplicit,
        isOffair,
        enabled = !offline && !isOffair,
        clickable = !offline
    )
}
