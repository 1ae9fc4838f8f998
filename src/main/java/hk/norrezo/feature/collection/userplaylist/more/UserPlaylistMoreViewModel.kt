/*
 * Backs an options sheet for one user playlist. It reads the playlist id from saved navigation
 * state and derives the header, track list and button-enable flags from repository and
 * download-manager flows. These are combined with a dialog state into one UiState. Every derived
 * flow is keyed on the private id flow through flatMapLatest, so when a SyncUserPlaylist action
 * replaces the id, every stream switches to the new playlist. User actions log an analytics event,
 * then dispatch an Action, call the work manager or hand a route to a caller-supplied callback.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrlHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserPlaylistMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val dispatcher: ActionDispatcher,
    source: UserPlaylistDetailRepository,
    downloadManager: IDownloadManager,
    private val shareManager: ShareManager,
    private val workManager: IWorkManagerProvider
) : ViewModel() {

    /**
     * checkNotNull throws when saved state has no "id" entry, so the ViewModel cannot be built
     * without one.
     */
    private val _id: MutableStateFlow<String> = MutableStateFlow(checkNotNull(savedStateHandle["id"]))
    internal val id: String get() = _id.value

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    // Header & List
    private val header = _id.flatMapLatest { source.header(it) }
    /**
     * Supplies the track ids used by addToPlaylist, remove and unDownload. Because sharing is
     * Lazily and the initial value is an empty list, those calls act on no tracks until something
     * has collected list and the filter flow has emitted.
     */
    internal val list = _id.flatMapLatest { source.filter(it) }
        .map { it.list }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    // Buttons
    private val enableAutoDownload = _id.flatMapLatest { source.enableAutoDownload(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * For example, a playlist with three tracks gives true and an empty one gives false, so adding
     * to a playlist is offered only when there is something to add.
     */
    private val enableAddToPlaylist = list
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // True when at least one track of the playlist has download status 2
    private val enableUnDownload = combine(
        list,
        downloadManager.map()
    ) { list, tasks ->
        list.any { tasks[it.id]?.status == DownloadStatus.DOWNLOADED }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // UI State
    val uiState: StateFlow<UserPlaylistMoreUiState> = combine(
        header,
        enableAutoDownload,
        enableAddToPlaylist,
        enableUnDownload,
        dialogUiState
    ) { header, enableAutoDownload, enableAddToPlaylist, enableUnDownload, dialogUiState ->
        UserPlaylistMoreUiState(
            title = header.title.zh_HK,
            thumbnail = header.thumbnail,
            enableAddToPlaylist = enableAddToPlaylist,
            enableUnDownload = enableUnDownload,
            enableAutoDownload = enableAutoDownload,
            true,
            dialogUiState = dialogUiState
        )
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope, SharingStarted.Lazily, UserPlaylistMoreUiState()
    )

    /**
     * Follows id changes. When a SyncUserPlaylist action names the current id as old, the id
     * becomes new, and flatMapLatest drops the subscriptions for the old id and resubscribes for
     * the new one.
     */
    init {
        dispatcher.sharedFlow
            .filterIsInstance<Action.SyncUserPlaylist>()
            .onEach {
                if (it.old == id) _id.value = it.new
            }.launchIn(viewModelScope)
    }

    fun reorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        // The reorder action identifies the playlist by a "UPL_" prefix plus the id, so id abc is
        // sent as "UPL_abc".
        dispatcher.execute(Action.ReorderPlaylist("UPL_$id"))
    }

    fun addToPlaylist() {
        logEvent("button_click", hashMapOf("custom_action" to "add_to_playlist"))
        viewModelScope.launch {
            val ids = list.value.map { item -> item.id }
            dispatcher.execute(Action.AddToPlaylist(ids))
        }
    }

    fun dialog(state: DialogUiState) {
        dialogUiState.value = state
    }

    /**
     * Turns off background auto download for the ("UPL", id) key, then passes the title currently
     * held in uiState to the toast callback.
     */
    fun disableAutoDownload(toast: (String) -> Unit) {
        workManager.autoDownload(Key("UPL", id), false)
        toast(uiState.value.title)
    }

    /**
     * Does not navigate itself: it gives the caller the edit-list route for this id.
     */
    fun edit(block: (String) -> Unit) {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        block(Nav.userPlaylistEditList(id))
    }

    fun editDescription(block: (String) -> Unit) {
        logEvent("button_click", hashMapOf("custom_action" to "edit_description"))
        block(Nav.userPlaylistEditInfo(id))
    }

    fun enableAutoDownload() {
        workManager.autoDownload(Key("UPL", id), true)
    }

    /**
     * Steps run in order on Dispatchers.Default. First, downloads are optionally removed while
     * their work is kept (removeWork = false). Then comes a 300 ms pause, then removal of the
     * ("UPL", id) key from the collection, then the toast on Main. An exception skips the
     * remaining steps and the toast, but finally still runs block on Main, so the caller is called
     * back on success and failure alike.
     */
    fun remove(removeDownload: Boolean, toast: (String) -> Unit, block: () -> Unit) {
        logEvent("button_click", hashMapOf("custom_action" to "remove"))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                if (removeDownload) {
                    val ids = list.value.map { item -> item.id }
                    val params = RemoveFromDownloadParams(ids)
                    dispatcher.execute(Action.RemoveFromDownload(params, removeWork = false))
                }
                delay(300)
                dispatcher.execute(Action.RemoveFromCollection(listOf(Key("UPL", id))))
                withContext(Dispatchers.Main) { toast(uiState.value.title) }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                withContext(Dispatchers.Main) { block() }
            }
        }
    }

    /**
     * If checkShare or building the intent throws, the error is printed and no Share action is
     * dispatched.
     */
    fun share() {
        logEvent("button_click", hashMapOf("custom_action" to "share"))
        viewModelScope.launch {
            try {
                val url = shareManager.checkShare(id)
                val share = ShareUrlHelper("UPL", url).create()
                val intent = Share(uiState.value.title, share).toIntent()
                dispatcher.execute(Action.Share(intent))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike remove, this passes removeWork = true, so the download removal also covers the
     * related work.
     */
    fun unDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            val ids = list.value.map { item -> item.id }
            val params = RemoveFromDownloadParams(ids)
            dispatcher.execute(Action.RemoveFromDownload(params, removeWork = true))
        }
    }
}
