/*
 * Builds one screen state for the favourite-audio collection and turns screen events into
 * dispatched actions, repository writes, worker toggles or navigation. Data flows from the
 * repository's filtered list into `source`. It is then merged with the media session's current
 * item and play flag into `list`, and finally merged with auto-download, filter and offline flags
 * into `uiState`. Every flow starts lazily in `viewModelScope` and holds its initial value (null,
 * false or a default filter) until something collects it. Until then, handlers that read
 * `list.value` do nothing, except `onDownload`, which catches and prints an exception.
 */
package hk.norrezo.feature.collection.audio.main

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.audio.main.component.AudioFunctionBarUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AudioViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val audioRepository: AudioRepository,
    private val offlineModeProvider: INetworkManager,
    private val navController: NavControllerProvider,
    private val navArgsRepository: NavArgsRepository,
    private val workManager: WorkManagerProvider,
) : MediaSessionViewModel(applicationContext), ICollectionViewModel {
    /**
     * Stays null until the repository emits; `uiState` maps that null to Loading.
     */
    private val source = audioRepository.filteredList().stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Rebuilds every row whenever the list, the current media item or the play flag changes, so
     * the highlighted row follows playback.
     */
    private val list = combine(source, mediaItem, playing) { list, mediaItem, playing ->
        list?.map { audio ->
            audio.productListItemUiState {
                // Every row is marked favourite unconditionally. `isTarget` is true only for the
                // row whose id equals the session's media id, while `playing` is copied to all
                // rows.
                isFavourite = true
                downloadDescription = audio.downloadDescription
                isTarget = audio.id == mediaItem.mediaId
                this.playing = playing
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val autoDownloadEnabled = audioRepository.autoDownloadEnabled()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Keeps the default FilterUiState until both the download-only and sort flows have emitted.
     */
    private val filterUiState = audioRepository.downloadOnly.flow.combine(audioRepository.sortBy.flow) { downloadOnly, sortBy ->
        AudioUiState.FilterUiState(sortBy, downloadOnly)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, AudioUiState.FilterUiState())

    /**
     * A null list gives Loading and a non-empty list gives Success. An empty list gives Error,
     * which still carries the filter state so the current filter stays available.
     */
    val uiState: StateFlow<AudioUiState> = combine(
        list,
        autoDownloadEnabled,
        filterUiState,
        offlineModeProvider.offlineModeFlow(),
    ) { list, autoDownload, filterUiState, offlineMode ->
        if (list == null) {
            AudioUiState.Loading
        } else if (list.isNotEmpty()) {
            val offline = offlineMode
            val hasDownload = list.any { it.downloaded }
            // With offline true and a list of 3 where only 1 is downloaded, shuffle is disabled
            // and matchFilter stays true. matchFilter is false only when offline and nothing is
            // downloaded.
            AudioUiState.Success(
                count = list.size,
                functionBarUiState = AudioFunctionBarUiState(
                    shuffleEnabled = !offline,
                    matchFilter = !(offline && !hasDownload),
                ),
                // In offline mode only downloaded items stay usable
                productListItemUiStateList = list.map {
                    it.productListItemUiState {
                        // Enabled also requires the item not to be off-air. Clickable ignores
                        // off-air, so an off-air row is drawn disabled but still receives clicks.
                        enabled = (!offline || it.downloaded) && !it.isOffair
                        clickable = !offline || it.downloaded
                    }
                },
                filterUiState = filterUiState,
                moreUiState = AudioUiState.MoreUiState.Default(
                    autoDownloadEnabled = autoDownload,
                    downloadEnabled = hasDownload,
                ),
            )
        } else {
            AudioUiState.Error(filterUiState)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, AudioUiState.Loading)

    override fun onBack() {
        navController.run {
            it.popBackStack()
        }
    }

    override fun onSearch() {
        viewModelScope.launch {
            // The current ids are stored in `navArgsRepository` before navigating so the search
            // screen can read them; a null list skips navigation.
            val list = list.value?.map { it.id } ?: return@launch
            navArgsRepository.replace(list)
            navController.run {
                it.navigate("search/playlist")
            }
        }
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        // Reorder is requested for the starred-songs key, not for a list of ids.
        actionDispatcher.execute(Action.ReorderPlaylist("STARRED_SONGS"))
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        actionDispatcher.navigate("collection/favourite-audio/edit")
    }

    override fun onDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "download"))
        // Builds one queue action per id off the main thread. A null or empty list throws, the
        // exception is caught and printed, and nothing is queued.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val actions = list.value?.map {
                    AddToDownloadQueueParams.Action(id = it.id)
                }
                    ?.takeUnless { it.isEmpty() }
                    ?: throw IllegalArgumentException("empty list")

                // Only the dispatch itself is switched back to the main dispatcher.
                withContext(Dispatchers.Main) {
                    actionDispatcher.execute(Action.AddToDownloadQueue(params = AddToDownloadQueueParams(actions), downloadMyCollection = true))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        // A null list does nothing, but an empty list still dispatches a removal with no ids.
        list.value
            ?.map { it.id }
            ?.let {
                actionDispatcher.execute(
                    Action.RemoveFromDownload(params = RemoveFromDownloadParams(it), downloadMyCollection = true),
                )
            }
    }

    override fun onAudioItemMore(id: String) {
        actionDispatcher.execute(Action.More.Audio(id))
    }

    override fun onAudioItemFavourite(id: String, remove: Boolean) {
        // The key pairs the "ADO" type with the item id, and `remove` chooses between un-starring
        // and starring.
        actionDispatcher.star(Key("ADO", id), remove)
    }

    override fun onAudioItemOffair(id: String) {
        actionDispatcher.execute(Action.Offair.Audio(id))
    }

    override fun onAudioItemPlay(id: String) {
        actionDispatcher.play {
            favouriteAudio()
            target = id
            // Being offline forces download-only playback even when the filter is off, keeping
            // playback consistent with the enabled rows.
            downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
            sortBy = filterUiState.value.sortBy.value
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            // The repository persists the choice, and `filterUiState` and the list update through
            // their flows.
            audioRepository.sortBy(sortBy)
        }
    }

    override fun onShuffle() {
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        actionDispatcher.play {
            favouriteAudio()
            // Shuffle passes no target, unlike `onAudioItemPlay`; download-only and sort are
            // derived the same way.
            shuffle = true
            downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
            sortBy = filterUiState.value.sortBy.value
        }
    }

    override fun onAddToPlaylist() {
        logEvent("button_click", hashMapOf("custom_action" to "add_to_playlist"))
        // A null list does nothing, while an empty list dispatches with no ids.
        list.value?.map { it.id }?.let {
            actionDispatcher.execute(Action.AddToPlaylist(it))
        }
    }

    override fun onDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            audioRepository.downloadOnly(enable)
        }
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            audioRepository.resetFilter()
        }
    }

    /**
     * Turns off the auto-download worker for the starred-songs key and shows a toast with the
     * collection title formatted into the message. The caller's context resolves the strings.
     */
    fun disableAutoDownload(context: Context) {
        workManager.autoDownload(Key("STARRED_SONGS"), false)

        Toast.makeText(
            context,
            context.getString(
                R.string.collection_disable_auto_download,
                context.getString(R.string.collection_starred_song_title),
            ),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Re-enables auto download for the same key, with no toast.
     */
    fun enableAutoDownload() {
        workManager.autoDownload(Key("STARRED_SONGS"), true)
    }
}
