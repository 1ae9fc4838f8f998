/*
 * Turns the repository's filtered playlist collection into one grid screen state. Each emitted
 * result is mapped on Dispatchers.Default into toolbar, load and item states, then held in a
 * StateFlow tied to viewModelScope. resetFilter acts on the same repository filter that feeds
 * uiState.
 */
package com.ralvolin.moov.activities.library.ui.collection.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.base.utils.LanguageConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.collection.ui.GridLayoutUiState
import hk.norrezo.feature.collection.ui.ToolbarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionPlaylistViewModel @Inject constructor(
    private val languageConfig: LanguageConfig,
    private val source: PlaylistRepository,
) : ViewModel() {
    /**
     * This getter is read on every access: titles built inside map use the language at emission
     * time, while filter receives it only once, when uiState is created.
     */
    private val language: Language
        get() = languageConfig.lang()

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * ends; until the first result is mapped, collectors see the default GridLayoutUiState().
     */
    val uiState: StateFlow<GridLayoutUiState> = source.filter(language)
        .map { result ->
            val showPlaylistType = result.filter.autoDownloadOnly || result.filter.userPlaylistOnly
            val hasData = result.list.isNotEmpty()
            val hasFilter = showPlaylistType
            // The toolbar shows when there is data or a type filter is on. For example, an empty
            // list with autoDownloadOnly true still shows the toolbar but hides the filter button.
            val toolbarUiState = ToolbarUiState(
                toolbarVisible = hasData || hasFilter,
                showPlaylistType = showPlaylistType,
                showFilter = hasData,
            )

            // An empty list maps to Error rather than Success, even when a filter is active.
            val loadUiState = when {
                hasData -> LoadUiState.Success
                else -> LoadUiState.Error
            }

            // Profiles other than Playlist and UserPlaylist are dropped, as are Playlists whose
            // type matches none of the three codes, so items can be shorter than result.list.
            val gridItemUiStateList = result.list.mapNotNull {
                // User playlists take their title in Language.TraditionalChinese whatever the
                // configured language, and get no subtitle.
                when (it) {
                    is Profile.Playlist -> when (it.type) {
                        "PP" -> GridItemUiState.Playlist(
                            profileId = it.id,
                            thumbnail = it.thumbnail,
                            title = it.title.value(language),
                            subtitle = it.subtitle.value(language),
                            type = it.type,
                        )

                        "PC" -> GridItemUiState.Chart(
                            profileId = it.id,
                            thumbnail = it.thumbnail,
                            title = it.title.value(language),
                            subtitle = it.subtitle.value(language),
                        )

                        "OUPL" -> GridItemUiState.ShareUserPlaylist(
                            profileId = it.id,
                            thumbnail = it.thumbnail,
                            title = it.title.value(language),
                            subtitle = it.subtitle.value(language),
                        )

                        else -> null
                    }

                    is Profile.UserPlaylist -> GridItemUiState.UserPlaylist(
                        profileId = it.id,
                        thumbnail = it.thumbnail,
                        title = it.title.value(Language.TraditionalChinese),
                    )

                    else -> null
                }
            }
            GridLayoutUiState(
                loadUiState = loadUiState,
                toolbarUiState = toolbarUiState,
                showPlaylistType = showPlaylistType,
                items = gridItemUiStateList,
            )
        }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GridLayoutUiState(),
        )

    /**
     * uiState changes only when the repository's filtered flow emits again.
     */
    fun resetFilter() {
        source.filter.reset()
    }
}
