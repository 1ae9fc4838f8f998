/*
 * Builds the state of a favourite-album grid screen and handles its user actions. The repository's
 * auto-download-only flag and sort order are combined into a filter state. That filter state is
 * then combined with the repository's filtered album list and the current language to give
 * Loading, Error or Success. Filter handlers write to the repository in coroutines, and their
 * effect reaches the screen only through these flows. The remaining handlers log an analytics
 * event, then navigate or dispatch an action.
 */
package hk.norrezo.feature.collection.album.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.AlbumRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel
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
    languageManager: LanguageManager,
    private val source: AlbumRepository,
    private val navController: NavControllerProvider,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel(), ICollectionViewModel {

    /**
     * `combine` emits only after both settings have emitted once. Until then subscribers see the
     * default `FilterUiState`. The upstream reads run on IO, and sharing starts on the first
     * collector.
     */
    private val filterUiState: StateFlow<AlbumUiState.FilterUiState> = combine(
        source.autoDownloadOnly.flow,
        source.sortBy.flow
    ) { autoDownloadOnly: Boolean, sortBy: SortBy ->
        AlbumUiState.FilterUiState(sortBy, autoDownloadOnly)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AlbumUiState.FilterUiState()
        )

    /**
     * Emits only once the list, the filter and the language have each produced a value, so
     * `Loading` lasts until all three have. A change to any one of them rebuilds the whole state.
     */
    val uiState: StateFlow<AlbumUiState> = combine(
        source.filteredList(),
        filterUiState,
        languageManager.language
    ) { source: List<Profile.Album>, filter: AlbumUiState.FilterUiState, language: Language ->
        if (source.isEmpty()) {
            // An empty filtered list still carries the current filter, so an empty result keeps
            // its sort and auto-download settings.
            AlbumUiState.Error(filter)
        } else {
            // Each album is mapped in list order, so the repository's sorting carries through.
            // Text is resolved for the current language, and a null subtitle becomes an empty
            // string.
            val grid = source.map {
                GridItemUiState.Album(
                    it.id,
                    it.thumbnail,
                    it.title.value(language),
                    it.subtitle?.value(language).orEmpty(),
                    it.qualities,
                    false,
                )
            }
            AlbumUiState.Success(grid, filter)
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AlbumUiState.Loading
        )

    /**
     * The write is scoped to `viewModelScope` and is cancelled if the ViewModel is cleared. The
     * new flag appears through `filterUiState`, not through any return value.
     */
    override fun onAutoDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            source.autoDownloadOnly(enable)
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            source.resetFilter()
        }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-album/edit")
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        actionDispatcher.execute(
            Action.ReorderPlaylist(
                "PAB"
            )
        )
    }

    override fun onBack() {
        navController.run {
            it.popBackStack()
        }
    }

    /**
     * The analytics event records the shown title with the key, and navigation uses only `key.id`.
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
            it.navigate(Nav.album(key.id))
        }
    }
}
