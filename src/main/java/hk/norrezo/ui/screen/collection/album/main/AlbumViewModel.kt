/*
 * Exposes the album collection to the UI as state flows and turns user actions into repository
 * writes, sync calls and navigation. filterUiState merges the repository's auto-download-only and
 * sort-by flows, and uiState combines that with the repository's filtered list, so a change in any
 * source re-emits. Both flows start lazily in viewModelScope on their first collector and stay
 * active until the scope ends. Setting handlers write through the repository in launched
 * coroutines, and the edit and reorder actions log a button_click event before navigating.
 */
package hk.norrezo.ui.screen.collection.album.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.AlbumRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AlbumViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val source: AlbumRepository,
    private val syncManager: SyncManager,
) : CollectionViewModel(
    applicationContext = applicationContext,
) {
    /**
     * Holds the default FilterUiState() until both repository flows have emitted at least once,
     * since combine waits for each source. The combining upstream runs on Dispatchers.IO.
     */
    private val filterUiState: StateFlow<AlbumUiState.FilterUiState> =
        combine(
            source.autoDownloadOnly.flow,
            source.sortBy.flow,
        ) { enabled, by ->
            AlbumUiState.FilterUiState(
                sortBy = by,
                autoDownloadOnly = enabled,
            )
        }.flowOn(Dispatchers.IO).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AlbumUiState.FilterUiState(),
        )

    /**
     * Loading appears only before the first combined emission. After that the value is always
     * either Success or Error.
     */
    val uiState: StateFlow<AlbumUiState> =
        combine(
            source.filteredList(),
            filterUiState,
        ) { filter, state ->
            if (filter.isNotEmpty()) {
                AlbumUiState.Success(
                    list = filter.list.map { AlbumGridItemUiState(it) },
                    filterUiState = state,
                )
            } else {
                AlbumUiState.Error(
                    filterUiState = state,
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            AlbumUiState.Loading,
        )

    override fun onAutoDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            source.autoDownloadOnly(enable)
        }
    }

    override fun onEdit() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "edit"),
        )
        navigate(Route.Collections.FavouriteAlbum.Edit)
    }

    override fun onReorder() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "reorder"),
        )
        navigate(Route.Collections.FavouriteAlbum.Reorder)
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

    /**
     * Overloads the no-argument onReorder. It stores the new order as the items' ids in list
     * order, and calls syncManager.reorder only after update returns in the same coroutine.
     */
    fun onReorder(list: List<AlbumGridItemUiState>) {
        viewModelScope.launch {
            source.update(list.map { it.id })
            syncManager.reorder(Key("PAB"))
        }
    }
}
