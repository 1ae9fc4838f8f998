/*
 * Backs a menu of bulk actions for a song list taken from AudioRepository.filter(). The list is
 * cached in source and checked against the download manager's status map to decide whether
 * un-downloading is offered; that result and the repository's auto-download flag are merged into
 * uiState. Every flow starts lazily in viewModelScope and holds a default (an empty list or false)
 * until upstream emits. The playlist, edit, reorder and un-download handlers log an analytics
 * event and then pass an action or route to the ActionDispatcher, while the auto-download handlers
 * switch the work manager's flag for the STARRED_SONGS key.
 */
package hk.norrezo.feature.collection.audio.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AudioMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    audioRepository: AudioRepository,
    downloadManager: IDownloadManager,
    private val workManager: IWorkManagerProvider,
) : ViewModel() {
    /**
     * Held as a StateFlow so handlers can read source.value synchronously; until the repository
     * emits, that value is an empty list, so actions sent then carry no ids.
     */
    private val source: StateFlow<List<Product.Audio>> =
        audioRepository.filter()
            .map { it.list }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // True when at least one song in the list has download status 2
    private val enableUnDownload: StateFlow<Boolean> =
        source.combine(downloadManager.map()) { listAudio, downloadDescriptionMap ->
            listAudio.any {
                // Songs with no entry in the map count as not downloaded, e.g. three songs with
                // only one DOWNLOADED entry still give true.
                downloadDescriptionMap[it.id]?.status == DownloadStatus.DOWNLOADED
            }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val enableAutoDownload: StateFlow<Boolean> =
        audioRepository.enableAutoDownload()
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Both inputs are StateFlows that emit at once, so the first combined state has both flags
     * false until real values arrive.
     */
    val uiState: StateFlow<AudioMoreUiState> =
        combine(
            enableAutoDownload,
            enableUnDownload
        ) { autoDownload, unDownload ->
            AudioMoreUiState(
                autoDownload,
                unDownload
            )
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, AudioMoreUiState())


    fun addToPlaylist() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "add_to_playlist")
        )
        // Sends the ids of the whole cached list, in list order.
        actionDispatcher.execute(Action.AddToPlaylist(source.value.map { it.id }))
    }

    fun disableAutoDownload(toast: () -> Unit) {
        workManager.autoDownload(Key("STARRED_SONGS"), false)
        // The toast runs right after the request is handed to the work manager, without waiting
        // for any result.
        toast()
    }

    fun edit() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "edit")
        )
        actionDispatcher.navigate("collection/favourite-audio/edit")
    }

    fun enableAutoDownload() {
        workManager.autoDownload(Key("STARRED_SONGS"), true)
    }

    fun reorder() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "reorder")
        )
        actionDispatcher.execute(Action.ReorderPlaylist("STARRED_SONGS"))
    }

    fun unDownload() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "un_download")
        )
        // Passes every song id in the list, not only those whose status is DOWNLOADED.
        actionDispatcher.execute(
            Action.RemoveFromDownload(
                RemoveFromDownloadParams(source.value.map { it.id }),
                true
            )
        )
    }
}
