/*
 * Turns the concert repository into screen state and handles the screen's user actions. The
 * repository's sort setting is mapped to a filter state, which is combined with the filtered
 * concert list and the current language into one ConcertUiState flow. Both flows start lazily on
 * first collection and live in the view model scope. A sort change is sent back to the repository,
 * and the screen state is rebuilt once the repository's flows emit. Navigation goes through the
 * nav controller provider or the action dispatcher, and button clicks are logged before
 * navigating.
 */
package hk.norrezo.feature.collection.concert.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.ConcertRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel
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
    languageManager: LanguageManager,
    private val source: ConcertRepository,
    private val navController: NavControllerProvider,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel(), ICollectionViewModel {

    /**
     * Holds a default FilterUiState until the repository's sort flow first emits; the mapping runs
     * on the IO dispatcher.
     */
    private val filterUiState: StateFlow<ConcertUiState.FilterUiState> = source.sortBy.flow
        .map { ConcertUiState.FilterUiState(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, ConcertUiState.FilterUiState())

    val uiState: StateFlow<ConcertUiState> = combine(
        source.filteredList(),
        filterUiState,
        languageManager.language,
    ) { list, state, language ->
        if (list.isEmpty()) {
            // An empty list is shown as Error, which still carries the current filter state.
            ConcertUiState.Error(state)
        } else {
            ConcertUiState.Success(
                list.map { concert ->
                    GridItemUiState.Concert(
                        concert.id,
                        concert.thumbnail,
                        concert.title.value(language),
                        concert.subtitle?.value(language) ?: "",
                    )
                },
                state,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ConcertUiState.Loading)

    override fun onBack() = navController.run {
        it.popBackStack()
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            // The result is not read here; uiState changes only when the repository's flows emit
            // the new sort.
            source.sortBy(sortBy)
        }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-concert/edit")
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        actionDispatcher.execute(Action.ReorderPlaylist("PCO"))
    }

    /**
     * Logs the key's type and id with the shown title, then navigates to the concert by its id.
     */
    override fun onGridClick(key: Key, title: String) {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_type" to key.type,
                "custom_id" to key.id,
                "custom_name" to title
            )
        )
        navController.run {
            it.navigate(Nav.concert(key.id))
        }
    }
}
