/*
 * Models a profile screen as loading, failed, or loaded with its title, author, thumbnail,
 * favourite and download flags, and an item list, and derives which actions are enabled.
 */
package hk.norrezo.ui.screen.profile.shared

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.list.IListItemUiState

sealed interface SharedUiState {
    data object Loading : SharedUiState
    data object Error : SharedUiState
    data class Success(
        val title: MultiLanguage,
        val author: String? = null,
        val authorImage: String? = null,
        val thumbnail: String? = null,
        val favourite: Boolean = false,
        val anyDownload: Boolean = false,
        val list: List<IListItemUiState>,
    ) : SharedUiState

    /**
     * Both flags read false for Loading and Error, because the check for Success fails first.
     */
    val addToPlaylistEnabled: Boolean
        get() = this is Success && list.isNotEmpty()
    val unDownloadEnabled: Boolean
        get() = this is Success && anyDownload
}
