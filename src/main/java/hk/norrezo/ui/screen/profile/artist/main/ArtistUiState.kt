/*
 * Models the artist profile screen as a sealed state with Loading, Error and Success cases, where
 * only Success carries a header, modules and a "more" entry. Base-class defaults let callers read
 * background, more and title without first checking the case.
 */
package hk.norrezo.ui.screen.profile.artist.main

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class ArtistUiState {

    data object Loading : ArtistUiState()

    data class Error(val errorUiState: ErrorUiState) : ArtistUiState()

    /**
     * Success defaults showMore to true, unlike the base default of false.
     */
    data class Success(
        override val backgroundUiState: BackgroundUiState,
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : ArtistUiState()

    /**
     * Loading and Error keep these fallbacks: no background, MoreUiState.None and showMore false.
     */
    open val backgroundUiState: BackgroundUiState? = null
    open val moreUiState: MoreUiState = MoreUiState.None
    open val showMore: Boolean = false

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: MultiLanguage = MultiLanguage(),
        val isFavourite: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )

    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: MultiLanguage,
            val thumbnail: String? = null,
        ) : MoreUiState()
    }

    /**
     * Non-success states yield a fresh empty MultiLanguage rather than null.
     */
    val title: MultiLanguage
        get() = when (this) {
            is Success -> headerUiState.title
            else -> MultiLanguage()
        }
}
