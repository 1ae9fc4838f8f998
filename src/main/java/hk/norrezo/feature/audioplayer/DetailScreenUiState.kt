/*
 * Holds the state that DetailScreen reads. Text fields default to null and color defaults to black
 * as an ARGB Int, so DetailScreenUiState() is a valid empty state.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class DetailScreenUiState(
    val color: Int = Color.Black.toArgb(),
    val thumbnail: String? = null,
    val title: String? = null,
    val artistName: String? = null,
    val qualities: String? = null,
    val albumTitle: String? = null,
    val composer: String? = null,
    val lyricist: String? = null,
    val arrangers: String? = null,
    val producers: String? = null,
)
