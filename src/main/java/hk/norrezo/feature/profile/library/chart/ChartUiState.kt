/*
 * Represents a chart screen as loading, error or success, where success carries a header, optional
 * rows and the state of a "more" panel. The derived properties at the end let callers read
 * products, title and more-panel state from any subtype without first matching on it.
 */
package hk.norrezo.feature.profile.library.chart

import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class ChartUiState {
    data object Loading : ChartUiState()

    data class Error(val errorUiState: ErrorUiState) : ChartUiState()

    /**
     * Success overrides showMore, defaulting it to true, and must be given a moreUiState.
     */
    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState
    ) : ChartUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val subtitle: String = "",
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val searchBarEnabled: Boolean = false,
    )

    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String? = null,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false
        ) : MoreUiState()
    }

    /**
     * Audio and video rows map to their inner uiState and any other row maps to Unit, so the list
     * keeps one entry per row. It is null for non-Success states or when moduleUiStates is null.
     */
    val products: List<Any>?
        get() = (this as? Success)?.moduleUiStates?.map { moduleUiState ->
            when (moduleUiState) {
                is ModuleUiState.AudioRowUiState -> {
                    moduleUiState.uiState
                }
                is ModuleUiState.VideoRowUiState -> {
                    moduleUiState.uiState
                }
                else -> Unit
            }
        }

    /**
     * Loading and Error yield an empty title.
     */
    val title: String
        get() = if (this is Success) {
            headerUiState.title
        } else {
            ""
        }

    /**
     * These defaults, false and None, apply to Loading and Error; only Success overrides them.
     */
    open val showMore = false
    open val moreUiState: MoreUiState = MoreUiState.None
}
