/*
 * Models the chart profile screen as a loading, error or success state, and only the success state
 * carries a header, optional module rows and menu data. The base class gives every state a hidden
 * menu, and Success overrides it to show the menu by default. The derived title and products read
 * from Success and fall back to an empty title or null for the other states.
 */
package hk.norrezo.ui.screen.profile.chart

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class ChartUiState {
    /**
     * When moduleUiStates is null, products is null as well, not an empty list.
     */
    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : ChartUiState()

    data class Error(val errorUiState: ErrorUiState) : ChartUiState()
    data object Loading : ChartUiState()

    /**
     * Loading and Error keep these defaults, so the more menu stays hidden with None data unless
     * the state is Success.
     */
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None

    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: MultiLanguage = MultiLanguage(),
            val subtitle: MultiLanguage = MultiLanguage(),
            val thumbnail: String? = null,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: MultiLanguage = MultiLanguage(),
        val subtitle: MultiLanguage = MultiLanguage(),
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val searchBarEnabled: Boolean = false,
    )

    /**
     * Any state other than Success gives an empty MultiLanguage, so callers can read the title
     * without checking the state first.
     */
    val title: MultiLanguage
        get() = when (this) {
            is Success -> this.headerUiState.title
            else -> MultiLanguage()
        }

    // Rows that are neither audio nor video map to Unit so positions stay aligned with the modules
    val products: List<Any>?
        get() = when (this) {
            is Success -> moduleUiStates?.map { moduleUiState ->
                when (moduleUiState) {
                    is ModuleUiState.AudioRowUiState -> moduleUiState.uiState
                    is ModuleUiState.VideoRowUiState -> moduleUiState.uiState
                    else -> Unit
                }
            }

            else -> null
        }
}
