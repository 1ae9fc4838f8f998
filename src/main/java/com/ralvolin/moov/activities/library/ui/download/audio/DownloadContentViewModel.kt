/*
 * Exposes the state of the downloaded-audio screen and turns user input into ActionDispatcher
 * calls. The repository's list, filter flow and two count flows feed three StateFlows: the cached
 * list, an error state built from the counts plus network, preference and session checks, and the
 * combined uiState the screen observes. Each one starts lazily in viewModelScope, so nothing is
 * collected until it is first read. The action method and the smaller helpers route to the
 * dispatcher for playback, starring, navigation, removal and re-queuing, and some of them move
 * list work off the main thread first.
 */
package com.ralvolin.moov.activities.library.ui.download.audio

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.activities.library.ui.download.audio.source.DownloadAudioRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IOfflineModeProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.GA_Download
import hk.norrezo.feature.download.queue.DownloadQueueUiState
import hk.norrezo.feature.download.ui.DownloadErrorAction
import hk.norrezo.feature.download.ui.DownloadErrorUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DownloadContentViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    @AppConfig val appConfig: SharedPreferences,
    private val networkManager: NetworkManager,
    private val sessionManager: SessionManager,
    private val source: DownloadAudioRepository,
    private val offlineModeProvider: IOfflineModeProvider,
) : ViewModel() {

    /**
     * Held as a StateFlow so that more and localSearch can read list.value directly. With
     * SharingStarted.Lazily it stays empty until something first collects it.
     */
    private val list = source.list
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * This is recomputed only when either repository count emits. Network status, the
     * WIFI_DOWNLOAD_ONLY preference and session permissions are read at that moment, so a change
     * to any of them alone does not refresh the state. distinctUntilChanged drops repeated equal
     * states.
     */
    private val errorUiState = combine(
        source.count24Bit(),
        source.count()
    ) { count24bit, count ->
        val offlineMode = networkManager.isOfflineMode()
        // An unset preference defaults to true, so Wi-Fi-only applies unless it was turned off.
        val allowWifiDownload = appConfig.getBoolean("WIFI_DOWNLOAD_ONLY", true)
        // While the preference is on, any network status other than 2 raises the Wi-Fi-only error.
        val wifiOnlyError = allowWifiDownload && networkManager.getNetworkStatus() != 2
        val notAllowDownload = !sessionManager.isAllowDownload()
        // The lossless error needs at least one 24-bit item and no 24-bit playback permission. For
        // example, count24bit 3 without permission gives true, while 0 gives false whatever the
        // permission.
        val lossless = count24bit > 0 && !sessionManager.isAllow24BitPlayback()
        // 10000 is the download quota limit
        DownloadErrorUiState(offlineMode, wifiOnlyError, count >= 10000, notAllowDownload, lossless)
    }.distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            DownloadErrorUiState()
        )

    val uiState = combine(
        list,
        source.filter.filterFlow,
        errorUiState
    ) { list, queueFilter, errorUiState ->
        val hiResOnly = queueFilter.hiResOnly
        // An empty list counts as Error only when the hi-res filter is off. With hiResOnly set, an
        // empty list still yields Success.
        val loadState = if (list.isEmpty() && !hiResOnly) LoadUiState.Error else LoadUiState.Success
        DownloadQueueUiState(loadState, errorUiState, list, hiResOnly)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            DownloadQueueUiState()
        )

    /**
     * Dispatches on the runtime type, and any value that is neither a DownloadErrorAction nor an
     * AudioListItemAction is ignored.
     */
    fun action(action: Any) {
        when (action) {
            is DownloadErrorAction -> when (action) {
                DownloadErrorAction.UnDownload -> {
                    // Reads the uiState snapshot, which holds the initial DownloadQueueUiState()
                    // until collection begins.
                    val ids = uiState.value.list.map { it.id }
                    actionDispatcher.execute(Action.RemoveFromDownload(RemoveFromDownloadParams(ids), noDialog = true))
                }
                DownloadErrorAction.ReDownload -> {
                    viewModelScope.launch {
                        // The repository id lookup runs on IO, while the params are built and
                        // dispatched back on viewModelScope's own dispatcher.
                        val actions = withContext(Dispatchers.IO) {
                            source.listId(true).map {
                                AddToDownloadQueueParams.Action(it)
                            }
                        }
                        val params = AddToDownloadQueueParams(
                            actions = actions,
                            type = "force"
                        )
                        actionDispatcher.execute(Action.AddToDownloadQueue(params, noDialog = true))
                    }
                }

                DownloadErrorAction.Upgrade -> {
                    actionDispatcher.execute(Action.Upgrade)
                }
            }

            is AudioListItemAction -> when (action) {
                is AudioListItemAction.Like -> {
                    // Items are keyed with the "ADO" prefix, the same key shape used by More and
                    // like.
                    actionDispatcher.star(Key("ADO", action.id), action.remove)
                }

                is AudioListItemAction.More -> {
                    actionDispatcher.execute(Action.More(Key("ADO", action.id)))
                }

                is AudioListItemAction.Offair -> {

                }

                is AudioListItemAction.Play -> {
                    // downloadOnly takes the offline-mode value at the moment of the tap.
                    actionDispatcher.play {
                        this.action = "download_song"
                        target = action.id
                        downloadOnly = offlineModeProvider.offlineMode()
                    }
                }
            }
        }
    }

    fun resetFilter() {
        source.filter.reset()
    }

    fun filter() {
        actionDispatcher.navigate("download/local/filter")
    }

    fun like(id: String, remove: Boolean) {
        actionDispatcher.star(Key("ADO", id), remove)
    }

    fun shuffle() {
        GA_Download("click_random")
        actionDispatcher.play {
            action = "download_song"
            shuffle = true
            downloadOnly = offlineModeProvider.offlineMode()
        }
    }

    fun more() {
        viewModelScope.launch(Dispatchers.Default) {
            // The ids are stored before navigation is requested. If SharedCache.get() returns
            // null, storing is skipped but navigation still happens.
            SharedCache.get()?.put("downloaded-item", list.value.map { it.id })
            actionDispatcher.navigate("download/local/more")
        }
    }

    fun localSearch() {
        GA_Download("click_search_download")
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The ids are sent reversed, so a list [a, b, c] is sent as [c, b, a]. Both the
                // mapping and the execute call run on Default.
                actionDispatcher.execute(Action.SearchPlaylist(list.value.map { it.id }.reversed()))
            }
        }
    }

    fun landing() {
        actionDispatcher.execute(Action.Root("landing"))
    }
}
