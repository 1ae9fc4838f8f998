/*
 * Models the album screen's state as a sealed hierarchy: Loading, Error carrying an ErrorUiState,
 * or Success holding header, module rows, function bar, badge and a more-menu state. Getters on
 * the base class derive a title and a product list from Success alone, so callers can read them
 * without first checking which case they hold.
 */
package hk.norrezo.ui.screen.profile.album

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.QualitiesIconUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class AlbumUiState {

    val title: MultiLanguage
        get() = if (this is Success) {
            headerUiState.title
        } else {
            MultiLanguage()
        }

    open val badgeUiState: BadgeUiState? = null

    /**
     * False for Loading and Error, while Success defaults it to true.
     */
    open val showMore: Boolean = false

    open val moreUiState: MoreUiState = MoreUiState.None

    val products: List<Any?>?
        get() = if (this is Success) {

            // Each row becomes its inner uiState, and other row kinds become Unit, so the result
            // keeps the length and order of moduleUiStates; it is null when Success has no
            // modules.
            moduleUiStates?.map {
                when (it) {
                    is ModuleUiState.AudioRowUiState -> it.uiState
                    is ModuleUiState.VideoRowUiState -> it.uiState
                    else -> Unit
                }
            }

        } else {
            null
        }

    data object Loading : AlbumUiState()

    data class Error(val errorUiState: ErrorUiState) : AlbumUiState()

    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        val functionBarUiState: FunctionBarUiState,
        override val badgeUiState: BadgeUiState?,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState
    ) : AlbumUiState()

    sealed class MoreUiState {

        /**
         * Base-class default, so Loading and Error always report None.
         */
        data object None : MoreUiState()

        data class Default(
            val title: MultiLanguage = MultiLanguage(),
            val subtitle: MultiLanguage = MultiLanguage(),
            val thumbnail: String? = null,
            val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false
        ) : MoreUiState()

    }

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: MultiLanguage = MultiLanguage(),
        val artistThumbnail: String? = null,
        val artistName: String = "",
        val badges: List<String>? = null,
    )

    data class FunctionBarUiState(
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false
    )

}
