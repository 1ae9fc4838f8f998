/*
 * Holds the selected sort option for the video collection filter.
 */
package hk.norrezo.feature.filter.collection.video

data class VideoFilterUiState(
    val sortBy: Int = 0,
)
