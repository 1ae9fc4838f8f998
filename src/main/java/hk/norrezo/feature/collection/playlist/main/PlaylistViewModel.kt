/*
 * Turns the repository's stored playlists and filter settings into one screen state, and writes
 * user choices back to the repository. The three filter flows are merged into a filter state. That
 * filter state is merged with the filtered list to build the screen state. Filter and sort
 * handlers only write to the repository, and the new values come back to the screen through these
 * same flows. Grid clicks log an analytics event and navigate based on the item's key type.
 */
package hk.norrezo.feature.collection.playlist.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.PlaylistRepository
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
class PlaylistViewModel @Inject constructor(
    private val languageManager: LanguageManager,
    private val source: PlaylistRepository,
    private val navController: NavControllerProvider,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel(), ICollectionViewModel {

    /**
     * Emits a new FilterUiState whenever any of the three stored settings changes. It starts
     * collecting only on first use and shows the default FilterUiState until the stored values
     * arrive.
     */
    private val filterUiState = combine(
        source.autoDownloadOnly.flow,
        source.userPlaylistOnly.flow,
        source.sortBy.flow
    ) { autoDownloadOnly, userPlaylistOnly, sortBy ->
        PlaylistUiState.FilterUiState(sortBy, autoDownloadOnly, userPlaylistOnly)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, PlaylistUiState.FilterUiState())

    /**
     * Starts as Loading, then emits Success or Error each time the filtered list or the filter
     * state emits.
     */
    val uiState: StateFlow<PlaylistUiState> = combine(
        source.filteredList(),
        filterUiState
    ) { playlists, filter ->
        if (playlists.isNotEmpty()) {
            // Read once per emission rather than observed, so a language change alone produces no
            // new state until the list or filter emits again.
            val language = languageManager.language()
            PlaylistUiState.Success(
                playlists.mapNotNull {
                    // Playlist items are mapped by their type code, and mapNotNull drops any type
                    // not listed here. User playlists always take their title in Traditional
                    // Chinese and have no subtitle.
                    when (it) {
                        is Profile.Playlist -> when (it.type) {
                            "PC" -> GridItemUiState.Chart(it.id, it.thumbnail, it.title.value(language), it.subtitle.value(language))
                            "OUPL" -> GridItemUiState.ShareUserPlaylist(it.id, it.thumbnail, it.title.value(language), it.subtitle.value(language))
                            "PP" -> GridItemUiState.Playlist(it.type, it.id, it.thumbnail, it.title.value(language), it.subtitle.value(language))
                            else -> null
                        }

                        is Profile.UserPlaylist -> GridItemUiState.UserPlaylist(
                            it.id,
                            it.thumbnail,
                            it.title.value(Language.TraditionalChinese)
                        )

                        else -> null
                    }
                },
                filter
            )
        } else {
            // An empty result still carries the current filter, so the screen can show which
            // filters produced no items.
            PlaylistUiState.Error(filter)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, PlaylistUiState.Loading)

    override fun onAutoDownloadOnly(enable: Boolean) {
        // Only the stored setting is written here; the new list reaches uiState through the
        // repository's flows.
        viewModelScope.launch {
            source.autoDownloadOnly(enable)
        }
    }

    override fun onBack() {
        navController.run {
            it.popBackStack()
        }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf(
            "custom_action" to "edit",
        ))
        actionDispatcher.navigate("collection/favourite-playlist/edit")
    }

    override fun onGridClick(key: Key, title: String) {
        logEvent("button_click", hashMapOf(
            "custom_type" to key.type,
            "custom_id" to key.id,
            "custom_name" to title,
        ))
        navController.run {
            // Both "OUPL" and "PP" open the playlist screen with the full key, while "PC" and
            // "UPL" pass only the id. Any other type does nothing after the event is logged.
            when (key.type) {
                "PC" -> it.navigate(Nav.chart(key.id))
                "OUPL" -> it.navigate(Nav.playlist(key))
                "PP" -> it.navigate(Nav.playlist(key))
                "UPL" -> it.navigate(Nav.userPlaylist(key.id))
            }
        }
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf(
            "custom_action" to "reorder",
        ))
        // Hands the reorder request to the dispatcher as an action tagged "MY_PLAYLIST" instead of
        // navigating directly.
        actionDispatcher.execute(Action.ReorderPlaylist("MY_PLAYLIST"))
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
