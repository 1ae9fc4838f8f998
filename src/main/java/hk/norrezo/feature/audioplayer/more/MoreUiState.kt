/*
 * Immutable state for the More screen: item id and text, an optional thumbnail, the quality icon
 * state, and flags for favourite, download, share and lyric snap.
 */
package hk.norrezo.feature.audioplayer.more

import hk.norrezo.core.ui.icon.QualitiesIconUiState

data class MoreUiState(
  val id: String = "",
  val title: String = "",
  val subtitle: String = "",
  val thumbnail: String? = null,
  val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
  val isFavourite: Boolean = false,
  val isDownload: Boolean = false,
  val shareEnabled: Boolean = false,
  val shareIGEnabled: Boolean = false,
  val lyricSnapEnabled: Boolean = false,
)
