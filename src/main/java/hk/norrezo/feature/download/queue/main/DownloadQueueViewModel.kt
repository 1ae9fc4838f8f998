/*
 * Builds the state of a download queue screen and turns the user's taps on it into dispatcher
 * calls. Repository products, offline mode, the current media item, play state and download
 * descriptions are merged into one row state per audio product. Several boolean error conditions
 * are merged into one error state. Both are then joined with the queue filter to form uiState.
 * Every StateFlow here is started lazily in viewModelScope, and the action handlers read the
 * latest list or uiState value to build play, star, navigation, queue-add or removal actions.
 */
package hk.norrezo.feature.download.queue.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.common.ext.isAllowDownload
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.DownloadQueueRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.download.queue.DownloadQueueUiState
import hk.norrezo.feature.download.ui.DownloadErrorAction
import hk.norrezo.feature.download.ui.DownloadErrorUiState
import hk.norrezo.feature.filter.download.queue.QueueFilter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

@HiltViewModel
class DownloadQueueViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val downloadQueueRepository: DownloadQueueRepository,
    downloadManager: IDownloadManager,
    @AppConfig val appConfig: SharedPreferences,
    sessionProvider: ISessionProvider,
    private val offlineModeProvider: INetworkManager,
    private val navArgsRepository: NavArgsRepository,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Cached with an empty list as its first value; flowOn moves the upstream repository
     * collection onto the IO dispatcher.
     */
    private val products: StateFlow<List<Product>> = downloadQueueRepository.list
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * combine waits until all five sources have emitted once, then re-maps the whole product list
     * whenever any of them changes.
     */
    private val list: StateFlow<List<AudioListItemUiState>> = combine(
        products,
        offlineModeProvider.offlineModeFlow(),
        mediaItem,
        playing,
        downloadManager.map()
    ) { list, offlineMode, mediaItem, playing, downloads ->
        list.mapNotNull {
            try {
                // A non-audio product makes require throw, and the catch below turns that into
                // null, so mapNotNull drops the row; errors from the row builder are dropped the
                // same way.
                require(it is Product.Audio)
                audioListItemUiState(it) {
                    val description = downloads[it.id]
                    // Only the DOWNLOADED status counts; a missing description or any other status
                    // leaves downloaded false.
                    val downloaded = description?.status == DownloadStatus.DOWNLOADED
                    downloadDescription = description
                    // isTarget marks only the row whose id matches the current media item, while
                    // isPlaying copies the single global playing flag onto every row.
                    isTarget = it.id == mediaItem.mediaId
                    isPlaying = playing
                    // Example: offline with the item not downloaded gives enabled false and
                    // clickable false; online with an off-air item gives enabled false but
                    // clickable true, since isClickable ignores isOffair.
                    isEnabled = (!offlineMode || downloaded) && !it.isOffair
                    isClickable = !(offlineMode && !downloaded)
                }
            } catch (_: Exception) {
                null
            }
        }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private fun getFilter(): Flow<QueueFilter.Detail> {
        return downloadQueueRepository.filter.filterFlow
    }

    private val errorOfflineMode = offlineModeProvider.offlineModeFlow()

    /**
     * Every offline-mode emission maps to false, so the wifiOnly flag in the error state stays
     * false.
     */
    private val errorWifiOnly = offlineModeProvider.offlineModeFlow().map { false }

    /**
     * True when the user's membership type does not allow downloads.
     */
    private val errorFreeMember = sessionProvider.userFlow().map {
        !it.moovMembershipType.isAllowDownload
    }.flowOn(Dispatchers.Default)

    /**
     * Example: three 24-bit items queued and a membership without 24-bit playback gives true; zero
     * 24-bit items gives false whatever the membership.
     */
    private val errorCancel24bit = combine(
        downloadQueueRepository.count24Bit,
        sessionProvider.userFlow()
    ) { count24bit, user ->
        count24bit > 0 && !user.moovMembershipType.isAllow24BitPlayback
    }

    /**
     * The limit check is inclusive: a count of 10000 sets the flag, 9999 does not.
     */
    private val errorOverLimit = downloadQueueRepository.count.map {
        it >= 10000
    }.flowOn(Dispatchers.Default)

    /**
     * distinctUntilChanged skips consecutive error states that compare equal, so uiState is not
     * rebuilt for repeated identical error flags.
     */
    private val errorUiState: StateFlow<DownloadErrorUiState> = combine(
        errorOfflineMode,
        errorWifiOnly,
        errorFreeMember,
        errorCancel24bit,
        errorOverLimit
    ) { offlineMode, wifiOnly, freeMember, cancel24bit, overLimit ->
        DownloadErrorUiState(
            offlineMode = offlineMode,
            wifiOnly = wifiOnly,
            limited = overLimit,
            memberRequired = freeMember,
            cancel24bit = cancel24bit
        )
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        DownloadErrorUiState()
    )

    val uiState: StateFlow<DownloadQueueUiState> = combine(
        list,
        getFilter(),
        errorUiState
    ) { list, detail, error ->
        DownloadQueueUiState(
            state = if (list.isEmpty() && !detail.hiResOnly) {
                LoadUiState.Error
            } else {
                LoadUiState.Success
            },
            error = error,
            list = list,
            hiResOnly = detail.hiResOnly
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        DownloadQueueUiState()
    )

    /**
     * Routes by runtime type; an object that is neither a list-item action nor a download-error
     * action is ignored.
     */
    fun onAction(any: Any) {
        if (any is AudioListItemAction) {
            when (any) {
                is AudioListItemAction.Like -> actionDispatcher.star(Key("ADO", any.id), any.remove)
                is AudioListItemAction.More -> actionDispatcher.execute(Action.More(Key("ADO", any.id)))
                is AudioListItemAction.Offair -> {}
                is AudioListItemAction.Play -> {
                    actionDispatcher.play {
                        action = "download_song"
                        target = any.id
                        // The offline flag is read at click time, so playback is limited to
                        // downloaded items only while offline.
                        downloadOnly = offlineModeProvider.offlineMode()
                    }
                }
            }
        } else if (any is DownloadErrorAction) {
            when (any) {
                DownloadErrorAction.Upgrade -> {
                    actionDispatcher.execute(Action.Upgrade)
                }
                // Reads the ids of the 24-bit-only items on the IO dispatcher, then queues them
                // again with level "force".
                DownloadErrorAction.ReDownload -> {
                    viewModelScope.launch {
                        val loads = withContext(Dispatchers.IO) {
                            downloadQueueRepository.only24BitId.map {
                                AddToDownloadQueueParams.Action(it)
                            }
                        }
                        actionDispatcher.execute(
                            Action.AddToDownloadQueue(
                                params = AddToDownloadQueueParams(
                                    actions = loads,
                                    level = "force",
                                ),
                                trackingSource = true
                            )
                        )
                    }
                }
                DownloadErrorAction.UnDownload -> {
                    actionDispatcher.execute(
                        Action.RemoveFromDownload(
                            params = RemoveFromDownloadParams(
                                products = uiState.value.list.map {
                                    it.id
                                }
                            ),
                            trackingSource = true
                        )
                    )
                }
            }
        }
    }

    fun onLanding() {
        actionDispatcher.execute(Action.Root("landing"))
    }

    fun onResetFilter() {

    }

    fun onFilter() {
        actionDispatcher.navigate("download/local/filter")
    }

    fun onMore() {
        // The row ids are cached before navigating so that the "more" destination can read them
        // under "downloaded-item"; if SharedCache.get() returns null, the put is skipped but
        // navigation still happens.
        viewModelScope.launch(Dispatchers.Default) {
            SharedCache.get()?.put(
                "downloaded-item",
                list.value.map { it.id }
            )
            actionDispatcher.navigate("download/local/more")
        }
    }

    fun onSearch() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Ids are stored in reverse of the displayed order, and navigation runs inside the
                // same Default-dispatcher block after the replace.
                navArgsRepository.replace(list.value.map {
                    it.id
                }.reversed())
                actionDispatcher.navigate("search/playlist")
            }
        }
    }

    fun onShuffle() {
        // Same play request as tapping a row but with shuffle set and no target id, so no single
        // track is picked.
        actionDispatcher.play {
            action = "download_song"
            shuffle = true
            downloadOnly = offlineModeProvider.offlineMode()
        }
    }
}
