/*
 * Immutable state for a user playlist's options sheet. By default only sharing is enabled, the
 * title is empty, there is no thumbnail, and no dialog is shown.
 */
package hk.norrezo.feature.collection.userplaylist.more

import hk.norrezo.core.ui.dialog.DialogUiState

data class UserPlaylistMoreUiState(
    val title: String = "",
    val thumbnail: String? = null,
    val enableAddToPlaylist: Boolean = false,
    val enableUnDownload: Boolean = false,
    val enableAutoDownload: Boolean = false,
    val enableShare: Boolean = true,
    val dialogUiState: DialogUiState = DialogUiState.None,
)
