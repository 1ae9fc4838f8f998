/*
 * Models the album screen's state as Loading, Error (carrying an error state) or Success (carrying
 * header, module rows, function bar, badge and more-menu data). The base class gives defaults for
 * badge, showMore and moreUiState that only Success overrides. It also derives title and products
 * from Success, so callers can read them without checking the subtype.
 */
package hk.norrezo.feature.profile.library.album

import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.QualitiesIconUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class AlbumUiState {
    open val badgeUiState: BadgeUiState? = null
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None

    /**
     * Empty for Loading and Error, since only Success has a header.
     */
    val title: String
        get() = if (this is Success) {
            this.headerUiState.title
        } else {
            ""
        }

    /**
     * Null unless this is Success with non-null modules. Audio and video rows map to their inner
     * uiState and any other module maps to Unit, so size and order match: [audio, other, video]
     * becomes [audio.uiState, Unit, video.uiState].
     */
    val products: List<Any>?
        get() = if (this is Success) {
            this.moduleUiStates?.map {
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

    /**
     * Unlike the base default of false, showMore defaults to true here.
     */
    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        val functionBarUiState: FunctionBarUiState,
        override val badgeUiState: BadgeUiState?,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : AlbumUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val artistThumbnail: String? = null,
        val artistName: String = "",
        val badges: List<String>? = null,
    )

    data class FunctionBarUiState(
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )

    /**
     * None is the base default, so Loading and Error always report it.
     */
    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String? = null,
            val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }
}
