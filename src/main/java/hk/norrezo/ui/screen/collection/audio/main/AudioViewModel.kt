/*
 * Turns the repository's filtered favourite-audio list into screen state and carries out the
 * collection screen's actions on it. Data runs from the repository's filtered list through
 * `source` into `list` items, then is combined with the auto-download toggle, the filter settings
 * and offline mode into `uiState`. Filter and sort changes go back to the repository, so the
 * screen sees them only through the repository's flows. Action handlers read the latest
 * `list.value` snapshot, which stays null until a collector starts the lazily shared flows.
 */
package hk.norrezo.ui.screen.collection.audio.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import hk.norrezo.ui.screen.collection.audio.main.component.AudioFunctionBarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AudioViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val audioRepository: AudioRepository,
    internal val offlineModeProvider: INetworkManager,
    private val navArgsRepository: NavArgsRepository,
    internal val playUseCase: PlayUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    autoDownloadToggleUseCase: AutoDownloadToggleUseCase,
    private val autoDownloadUseCase: AutoDownloadUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
) : CollectionViewModel(applicationContext) {
    /**
     * Shared lazily and null until the repository first emits; every consumer below treats null as
     * an empty or missing list.
     */
    private val source = audioRepository.filteredList()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Each item gets a media id carrying the current filter and its download status
    internal val list = source.map { filter ->
        filter?.list?.map { audio ->
            AudioListItemUiState(audio).copy(
                mediaId = mediaId {
                    favouriteAudio()
                    target = audio.id
                    downloadOnly = filter.downloadOnly
                    // Items carry the raw sort value, so playback started from an item follows the
                    // same order as the shown list.
                    sortBy = filter.sortBy.value
                },
                downloadStatus = audio.downloadDescription?.status,
            )
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Uses the same key as enableAutoDownload and disableAutoDownload and reads false until the
     * use case emits.
     */
    private val autoDownloadEnabled = autoDownloadToggleUseCase(Key("STARRED_SONGS"))
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    internal val filterUiState: StateFlow<AudioUiState.FilterUiState> = combine(
        audioRepository.downloadOnly.flow,
        audioRepository.sortBy.flow,
    ) { downloadOnly, sortBy ->
        AudioUiState.FilterUiState(
            sortBy = sortBy,
            downloadOnly = downloadOnly
        )
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, AudioUiState.FilterUiState())

    /**
     * A null list becomes count 0 and an empty list. unDownloadEnabled is true if at least one
     * item is downloaded, so three items with one downloaded enable it.
     */
    val uiState: StateFlow<AudioUiState> = combine(
        list,
        autoDownloadEnabled,
        filterUiState,
        offlineModeProvider.offlineModeFlow(),
    ) { list, autoDownload, filter, offlineMode ->
        AudioUiState.Success(
            count = list?.size ?: 0,
            // Offline, nothing can be downloaded or streamed for shuffle play.
            functionBarUiState = AudioFunctionBarUiState(
                downloadEnabled = !offlineMode,
                shuffleEnabled = !offlineMode,
            ),
            list = list ?: emptyList(),
            filterUiState = filter,
            moreUiState = AudioUiState.MoreUiState.Default(
                autoDownloadEnabled = autoDownload,
                unDownloadEnabled = list?.any { it.downloaded } ?: false,
            ),
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, AudioUiState.Loading)

    fun disableAutoDownload() {
        viewModelScope.launch {
            autoDownloadUseCase(Key("STARRED_SONGS"), enable = false)
        }
    }

    fun enableAutoDownload() {
        viewModelScope.launch {
            // Copies ids from the current snapshot; if the list has not loaded yet, auto-download
            // is enabled with an empty id list.
            val ids = withContext(Dispatchers.Default) {
                list.value?.map { it.id } ?: emptyList()
            }
            autoDownloadUseCase(Key("STARRED_SONGS"), enable = true, ids)
        }
    }

    override fun onAddToPlaylist() {
        viewModelScope.launch {
            // Skipped entirely when the list is null, but an empty list is still passed on.
            list.value?.map { it.id }?.let {
                addToPlaylistUseCase(it)
            }
        }
    }

    override fun onDownload() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "download")
        )
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Unlike the other handlers, `.let` runs even on null, so require rejects both
                // null and empty lists. The thrown exception is caught below, so the queue is
                // never called with nothing.
                list.value?.map { it.id }.let {
                    require(!it.isNullOrEmpty()) { "empty list" }
                    addToDownloadQueueUseCase(it)
                }
            } catch (e: Exception) {
                // Failures are only printed, and the user gets no feedback.
                e.printStackTrace()
            }
        }
    }

    override fun onDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            // Only the repository setting changes; the list rebuilds when the repository re-emits.
            audioRepository.downloadOnly(enable)
        }
    }

    override fun onEdit() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "edit")
        )
        // Navigates without passing ids, unlike onSearch.
        navigate(Route.Collections.FavouriteAudio.Edit)
    }

    override fun onReorder() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "reorder")
        )
        navigate(Route.Collections.FavouriteAudio.Reorder)
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            audioRepository.resetFilter()
        }
    }

    override fun onSearch() {
        viewModelScope.launch {
            // Returns before touching navigation arguments when the list has not loaded.
            val ids = list.value?.map { it.id } ?: return@launch
            // Ids are stored before navigating so they are already in place when the route opens.
            navArgsRepository.replace(ids)
            navigate(Route.Search.Playlist)
        }
    }

    override fun onShuffle() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "shuffle")
        )
        viewModelScope.launch {
            // Shuffles the whole favourite-audio source instead of one target. When offline,
            // downloadOnly is forced true even if the filter is off (filter off plus offline gives
            // true), so only downloaded tracks are requested.
            playUseCase(mediaId {
                favouriteAudio()
                shuffle = true
                downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
                sortBy = filterUiState.value.sortBy.value
            })
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            // The chosen order reaches item media ids and shuffle only after the repository's
            // sortBy flow re-emits.
            audioRepository.sortBy(sortBy)
        }
    }

    override fun onUnDownload() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "un_download")
        )
        viewModelScope.launch {
            // Removes downloads for every id in the current snapshot, including items that are not
            // downloaded.
            list.value?.map { it.id }?.let {
                unDownloadUseCase(it)
            }
        }
    }
}
