/*
 * Backs a menu of bulk actions for the collection's audio list, showing whether auto-download is
 * on and whether any listed audio is downloaded. The repository's filtered list is held as a
 * StateFlow so the action methods can read its latest snapshot. That list is combined with the
 * download map to get the un-download flag, which is then combined with the auto-download setting
 * into the UI state. Every flow starts lazily in viewModelScope and keeps running until the view
 * model is cleared.
 */
package hk.norrezo.feature.collection.audio.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.feature.analytics.GA_MySong
import hk.norrezo.feature.analytics.GA_Profile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CollectionAudioMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    audioRepository: AudioRepository,
    downloadManager: IDownloadManager,
) : ViewModel() {
    /**
     * Starts as an empty list, so if the repository has not emitted yet, addToPlaylist and
     * unDownload dispatch an empty id list.
     */
    private val source: StateFlow<List<Product.Audio>> = audioRepository.filter()
        .map { it.list }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Enabled as soon as any listed song has a download entry with status 2
    private val enableUnDownload = source.combine(downloadManager.map()) { list, map ->
        list.any { audio -> map[audio.id]?.status == DownloadStatus.DOWNLOADED }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val enableAutoDownload = audioRepository.enableAutoDownload()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Both inner flows are stateIn with false defaults, so combine emits as soon as it is
     * collected; the no-argument state shows only until then.
     */
    val uiState = enableAutoDownload.combine(enableUnDownload) { autoDownload, unDownload ->
        CollectionAudioMoreUiState(autoDownload, unDownload)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            CollectionAudioMoreUiState(),
        )

    fun addToPlaylist() {
        GA_Profile("click_add_to_playlist")
        val list = source.value.map { it.id }
        actionDispatcher.execute(Action.AddToPlaylist(list))
    }

    /**
     * The toast callback runs right after the dispatch call returns.
     */
    fun disableAutoDownload(toast: () -> Unit) {
        GA_MySong("click_autodownload", "off")
        // Uses the same key string as enableAutoDownload and reorder.
        actionDispatcher.execute(Action.DisableAutoDownload(Key("STARRED_SONGS")))
        toast()
    }

    fun edit() {
        GA_Profile("click_edit_playlist")
        actionDispatcher.navigate("favourite-audio/edit")
    }

    fun enableAutoDownload() {
        GA_MySong("click_autodownload", "on")
        actionDispatcher.execute(Action.EnableAutoDownload(Key("STARRED_SONGS")))
    }

    fun reorder() {
        GA_Profile("click_rearrange")
        actionDispatcher.execute(Action.ReorderPlaylist("STARRED_SONGS"))
    }

    fun unDownload() {
        GA_Profile("click_delete_download")
        // Collects the ids of every audio in the current snapshot, whether or not it is
        // downloaded.
        val list = source.value.map { it.id }
        actionDispatcher.execute(Action.RemoveFromDownload(RemoveFromDownloadParams(list), true))
    }
}
