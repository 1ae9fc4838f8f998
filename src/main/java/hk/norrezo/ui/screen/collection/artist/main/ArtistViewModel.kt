/*
 * Builds the artist screen state by combining the repository's filtered list with its stored sort
 * setting, and forwards edit, reorder and sort actions. Sort changes are written to the repository
 * and come back through sortBy.flow into filterUiState and then uiState, so the view model keeps
 * no sort value of its own.
 */
package hk.norrezo.ui.screen.collection.artist.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val source: ArtistRepository,
    private val syncManager: SyncManager,
) : CollectionViewModel(applicationContext) {
    /**
     * Holds the sort setting on the IO dispatcher, starting from the default custom-order filter.
     * Lazily starts on the first subscriber and then runs until viewModelScope ends.
     */
    private val filterUiState = source.sortBy.flow
        .map { ArtistUiState.FilterUiState(sortBy = it) }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ArtistUiState.FilterUiState(),
        )

    /**
     * combine emits only after both sources have a value, so the screen stays in Loading until the
     * first list arrives. The first lambda parameter is the list result and the second is the
     * filter state.
     */
    val uiState: StateFlow<ArtistUiState> = combine(
        source.filteredList(),
        filterUiState,
    ) { filter, state ->
        when {
            // An empty result maps to Error rather than to an empty Success.
            filter.isNotEmpty() -> {
                ArtistUiState.Success(
                    list = filter.list.map { ArtistGridItemUiState(it) },
                    filterUiState = state,
                    showMore = true,
                )
            }

            else -> ArtistUiState.Error
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ArtistUiState.Loading,
    )

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        navigate(Route.Collections.FavouriteArtist.Edit)
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        navigate(Route.Collections.FavouriteArtist.Reorder)
    }


    /**
     * Only writes the new sort to the repository; the screen updates when sortBy.flow emits it.
     */
    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    /**
     * Saves the new order as a list of ids, then calls the sync manager; the sync runs only after
     * update returns because both steps are sequential in one coroutine.
     */
    fun onReorder(list: List<ArtistGridItemUiState>) {
        viewModelScope.launch {
            source.update(list.map { it.id })
            syncManager.reorder(Key("PAT"))
        }
    }
}
