package hk.norrezo.ui.screen.profile.recent

import hk.norrezo.core.model.ui.list.IListItemUiState

/**
 * The recently played songs and videos. Loading and Error offer no actions.
 */
sealed interface RecentUiState {
    /**
     * Loading and Error carry no list, so both action flags read false.
     */
    data object Loading : RecentUiState
    data object Error : RecentUiState
    /**
     * anyDownload defaults to false, so removing downloads is offered only when the caller sets
     * it.
     */
    data class Success(
        val list: List<IListItemUiState>,
        val anyDownload: Boolean = false,
    ) : RecentUiState

    /**
     * Songs can be added to a playlist only when the list holds some.
     */
    val addToPlaylistEnabled: Boolean
        get() = this is Success && list.isNotEmpty()

    /**
     * Removing downloads is offered only when one of the items is downloaded.
     */
    val unDownloadEnabled: Boolean
        get() = this is Success && anyDownload
}
