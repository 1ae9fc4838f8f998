/*
 * Builds the concert collection screen state from the repository's filtered list and stored sort
 * order, and sends user actions back. A sort choice goes to the repository, whose sortBy flow
 * feeds filterUiState and then uiState. The edit and reorder buttons log an analytics event and
 * then navigate. A reordered list is saved by id before the sync manager is called.
 */
package hk.norrezo.ui.screen.collection.concert.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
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
class ConcertViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val source: ConcertRepository,
    private val syncManager: SyncManager,
) : CollectionViewModel(applicationContext) {

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting for the life of
     * viewModelScope; an empty FilterUiState is shown until the first sort value arrives.
     */
    private val filterUiState: StateFlow<ConcertUiState.FilterUiState> = source.sortBy.flow
        .map { ConcertUiState.FilterUiState(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, ConcertUiState.FilterUiState())

    /**
     * combine waits for both flows, so Loading remains until the filtered list first emits; an
     * empty result becomes Error, which still carries the filter state.
     */
    val uiState: StateFlow<ConcertUiState> = combine(
        source.filteredList(),
        filterUiState,
    ) { filter, state ->
        if (filter.isNotEmpty()) {
            val items = filter.list.map { ConcertGridItemUiState(it) }
            ConcertUiState.Success(items, state)
        } else {
            ConcertUiState.Error(state)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ConcertUiState.Loading)

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        navigate(Route.Collections.FavouriteConcert.Edit)
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        navigate(Route.Collections.FavouriteConcert.Reorder)
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    fun onReorder(list: List<ConcertGridItemUiState>) {
        viewModelScope.launch {
            // The ids are saved in their display order, and the sync call runs only after update
            // returns.
            source.update(list.map { it.id })
            syncManager.reorder(Key("PCO"))
        }
    }
}
