/*
 * Exposes the favourite-playlist collection screen's state and turns the screen's filter, sort,
 * edit and reorder actions into repository calls or navigation. Three repository setting flows are
 * merged into a filter state, which is combined with the repository's filtered list to produce a
 * Loading, Success or Error screen state. The setters only write through the repository, and the
 * screen sees their effect when the repository flows emit again.
 */
package hk.norrezo.ui.screen.collection.playlist.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.ui.grid.toGridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PlaylistViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val source: PlaylistRepository
) : CollectionViewModel(applicationContext) {

    /**
     * The lambda's parameters follow the order of the combine arguments.
     */
    private val filterUiState = combine(
        source.autoDownloadOnly.flow,
        source.userPlaylistOnly.flow,
        source.sortBy.flow,
    ) { isAutoDownload, isUserPlaylistOnly, sortBy ->
        PlaylistUiState.FilterUiState(
            sortBy = sortBy,
            autoDownloadOnly = isAutoDownload,
            userPlaylistOnly = isUserPlaylistOnly,
        )
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PlaylistUiState.FilterUiState()
    )

    /**
     * Stays Loading until filteredList first emits, while filterUiState contributes its default at
     * once because stateIn gives it an initial value. Lazily starts collecting on the first
     * subscriber and keeps collecting while viewModelScope lives.
     */
    val uiState: StateFlow<PlaylistUiState> = combine(
        source.filteredList(),
        filterUiState,
    ) {
        // An empty result becomes Error but still carries the filter, so the filter controls stay
        // usable. A non-empty result can still give Success with an empty grid if every conversion
        // throws.
        list, filter -> if (list.isNotEmpty()) {
            PlaylistUiState.Success(
                // Profiles that cannot be converted to grid items are skipped
                list = list.list.mapNotNull {
                    try {
                        it.toGridItemUiState()
                    } catch (e: Exception) {
                        null
                    }
                },
                filterUiState = filter
            )
        } else {
            PlaylistUiState.Error(filterUiState = filter)
        }
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        PlaylistUiState.Loading
    )

    override fun onAutoDownloadOnly(enable: Boolean) {
        // Launched in viewModelScope, so the write is cancelled along with the ViewModel. The
        // other setters below follow the same pattern.
        viewModelScope.launch {
            source.autoDownloadOnly(enable)
        }
    }

    override fun onEdit() {
        // The click is logged before navigating, and reorder below keeps the same order.
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        navigate(Route.Collections.FavouritePlaylist.Edit)
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        navigate(Route.Collections.FavouritePlaylist.Reorder)
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            source.resetFilter()
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    override fun onUserPlaylistOnly(enable: Boolean) {
        viewModelScope.launch {
            source.userPlaylistOnly(enable)
        }
    }
}
