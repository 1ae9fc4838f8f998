/*
 * Backs the user-playlist screen. The playlist id comes from the navigation route into a mutable
 * id flow, and the products, item list, header and auto-download flag are all derived from that id
 * through flatMapLatest, so a sync action that swaps the id moves them all to the new playlist.
 * These flows are merged with dialog and filter state into one uiState. Every derived flow uses
 * stateIn with Lazily, so it starts only on first collection. Until the UI collects uiState,
 * handlers that read list.value or filterUiState.value see null or defaults.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase
import hk.norrezo.domain.collection.RemoveFromUserPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.CollectionViewModel
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.DialogUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.FilterUiState
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState.HeaderUiState
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.list.IListItemUiState
import javax.inject.Inject

@HiltViewModel
class UserPlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    actionDispatcher: ActionDispatcher,
    internal val source: UserPlaylistDetailRepository,
    internal val offlineModeProvider: INetworkManager,
    internal val navArgsRepository: NavArgsRepository,
    private val shareManager: ShareManager,
    internal val playUseCase: PlayUseCase,
    internal val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    internal val autoDownloadUseCase: AutoDownloadUseCase,
    internal val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    internal val removeFromCollectionUseCase: RemoveFromCollectionUseCase,
    private val shareUseCase: ShareUseCase,
    private val removeFromUserPlaylistUseCase: RemoveFromUserPlaylistUseCase,
) : CollectionViewModel(applicationContext) {
    /**
     * Decoded once from the saved navigation arguments; only its id is used, and only as the
     * starting value of id.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.UserPlaylist>()

    /**
     * Every per-playlist flow and navigation call keys off this value; within this class only the
     * sync listener in init writes it.
     */
    internal val id = MutableStateFlow(route.id)

    /**
     * flatMapLatest drops the previous id's repository flow when id changes. The initial null
     * means "not loaded yet", which is distinct from an empty playlist.
     */
    private val products = id.flatMapLatest { id ->
        source.filteredList(id)
    }.flowOn(IO).stateIn(viewModelScope, Lazily, null)

    /**
     * Reads false until the repository emits, so the screen briefly shows auto-download as off.
     */
    private val autoDownloadEnabled = id.flatMapLatest { id ->
        source.enableAutoDownload(id)
    }.stateIn(viewModelScope, Lazily, false)

    /**
     * UserPlaylistItemsFlowCollector emits into this flow. The following cast checks only that
     * each emitted value is a List or null; element types are not checked at runtime.
     */
    private val list = products.transform<List<Product>?, Any?> { UserPlaylistItemsFlowCollector<Any?>(this, this@UserPlaylistViewModel).emit(it) }
        .map { it as List<IListItemUiState>? }.flowOn(IO).stateIn(viewModelScope, Lazily, null)

    /**
     * Reads the header for the current id; like products and autoDownloadEnabled it follows
     * later changes to id, so a synced playlist id moves the header to the new one.
     */
    private val headerUiState = id.flatMapLatest { id -> UserPlaylistHeaderFlow(source.header(id)) }
        .flowOn(IO)
        .stateIn(viewModelScope, Lazily, HeaderUiState.Loading)

    /**
     * Changed only by onDelete and onDialogDismiss in this class.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    /**
     * Built from the repository's persisted download-only and sort settings, so onDownloadOnly,
     * onSort and onResetFilter update the screen through this flow rather than directly.
     */
    internal val filterUiState =
        combine(source.downloadOnly.flow, source.sortBy.flow, FilterUiStateFunction()::invoke)
            .flowOn(IO)
            .stateIn(viewModelScope, Lazily, FilterUiState())

    /**
     * Each input is a StateFlow with an initial value, so combine emits as soon as it is collected
     * and does not wait for real data; the combining runs on Default.
     */
    val uiState: StateFlow<UserPlaylistUiState> =
        combine(
            headerUiState,
            dialogUiState,
            filterUiState,
            list,
            autoDownloadEnabled,
            UserPlaylistUiStateCombiner()::invoke
        ).flowOn(Default).stateIn(viewModelScope, Lazily, UserPlaylistUiState.Loading)

    init {
        // Listens for playlist sync actions from the app-wide dispatcher for as long as
        // viewModelScope lives.
        actionDispatcher.sharedFlow
            .filterIsInstance<Action.SyncUserPlaylist>()
            .onEach {
                // Only a sync for the playlist on screen applies. For example, with id "a", an
                // action with old "a" and new "b" sets id to "b" and every derived flow re-reads;
                // an action with old "c" is ignored.
                if (it.old == id.value) {
                    id.value = it.new
                }
            }.launchIn(viewModelScope)
    }

    // Passes the ids of the loaded items to [block]; does nothing while the list is not loaded.
    private suspend fun withList(audioOnly: Boolean = false, block: suspend (List<String>) -> Unit) {
        // A null list returns from withList before block runs, while an empty list still calls
        // block with no ids. audioOnly drops video items, and items of any other type are always
        // dropped.
        block(
            list.value?.mapNotNull {
                when (it) {
                    is AudioListItemUiState -> it.key.id
                    is VideoListItemUiState -> if (!audioOnly) it.key.id else null
                    else -> null
                }
            } ?: return
        )
    }

    /**
     * Passes only audio ids to the helper, because withList is called with audioOnly.
     */
    fun disableAutoDownload() {
        viewModelScope.launch {
            withList(true) { list ->
                DisableAutoDownloadCoroutine(this@UserPlaylistViewModel)(list)
            }
        }
    }

    /**
     * Uses audio-only ids, the same as disableAutoDownload.
     */
    fun enableAutoDownload() {
        viewModelScope.launch {
            withList(true) { list ->
                EnableAutoDownloadCoroutine(this@UserPlaylistViewModel)(list)
            }
        }
    }

    /**
     * Unlike the download and auto-download actions, this passes both audio and video ids.
     */
    override fun onAddToPlaylist() {
        viewModelScope.launch {
            withList { list ->
                AddToPlaylistCoroutine(this@UserPlaylistViewModel)(list)
            }
        }
    }

    /**
     * Handles four click kinds here; any other click goes to CollectionViewModel.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio.Offair -> {
                removeFromUserPlaylist(click.id)
            }

            is ListItemClick.Video.Play -> {
                // Plays the clicked video inside this playlist's context, using the current
                // filters.
                play(Key("VDO", click.id))
            }

            is UiClick.More.EditDescription -> {
                onEditDescription()
            }

            is UiClick.More.Share -> {
                onShare()
            }

            else -> super.onClick(click)
        }
    }

    /**
     * Logs the action, then runs the delete helper on the Default dispatcher.
     */
    override fun onConfirmDelete(checked: Boolean) {
        logEvent("button_click", hashMapOf("custom_action" to "remove"))
        viewModelScope.launch(Default) {
            ConfirmDeleteCoroutine(this@UserPlaylistViewModel).invoke()
        }
    }

    /**
     * Only shows the confirmation dialog; the delete itself runs from onConfirmDelete.
     */
    override fun onDelete() {
        dialogUiState.value = DialogUiState.ConfirmDelete
    }

    override fun onDialogDismiss() {
        dialogUiState.value = DialogUiState.None
    }

    /**
     * Downloads only the audio items currently loaded, after any download-only filter has been
     * applied.
     */
    override fun onDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "download"))
        viewModelScope.launch {
            withList(true) { list ->
                downloadPlaylistItems(list)
            }
        }
    }

    /**
     * The new value is saved in the repository and reaches the screen through filterUiState.
     */
    override fun onDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            source.downloadOnly(enable)
        }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        // Uses the current id, so after a sync this opens the editor for the new playlist.
        navigate(Route.Profile.UserPlaylist.Edit(id.value))
    }

    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        navigate(Route.Profile.UserPlaylist.Reorder(id.value))
    }

    private fun onEditDescription() {
        logEvent("button_click", hashMapOf("custom_action" to "edit_description"))
        navigate(Route.Profile.UserPlaylist.EditInfo(id.value))
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            source.resetFilter()
        }
    }

    /**
     * Searches over audio ids only.
     */
    override fun onSearch() {
        viewModelScope.launch {
            withList(true) { list ->
                searchPlaylistItems(list)
            }
        }
    }

    override fun onShuffle() {
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        viewModelScope.launch {
            // Does nothing when the list is not loaded or is empty.
            if (list.value == null || list.value?.isEmpty() == true) {
                return@launch
            }
            val mediaId = mediaId {
                userPlaylist(this@UserPlaylistViewModel.id.value)
                // Offline mode forces download-only playback. For example, with the filter off but
                // the device offline, downloadOnly becomes true.
                downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
                sortBy = filterUiState.value.sortBy.value
                shuffle = true
            }
            playUseCase(mediaId)
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    /**
     * Only audio items are un-downloaded; null ids are skipped. While the list is not loaded,
     * nothing is called.
     */
    override fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            list.value?.filterIsInstance<AudioListItemUiState>()
                ?.mapNotNull { it.key.id }
                ?.let { set ->
                    unDownloadUseCase(set)
                }
        }
    }

    private fun onShare() {
        logEvent("button_click", hashMapOf("custom_action" to "share"))
        viewModelScope.launch {
            try {
                // The share code is fetched for the current id. Any exception in fetching,
                // building the link or sharing is printed and the share is dropped.
                val code = shareManager.checkShare(id.value)
                val url = ShareUrl("UPL", code).link()
                // The title comes from the latest uiState, which may still be the Loading default
                // if uiState was never collected.
                shareUseCase(uiState.value.title, url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun play(key: Key) {
        // Runs on Default and builds the same playback context as onShuffle, but with a target
        // item and no shuffle.
        viewModelScope.launch(Default) {
            val mediaId = mediaId {
                userPlaylist(this@UserPlaylistViewModel.id.value)
                target = key.id
                downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
                sortBy = filterUiState.value.sortBy.value
            }
            playUseCase(mediaId)
        }
    }

    private fun removeFromUserPlaylist(productId: String) {
        viewModelScope.launch {
            // A blank playlist id ends the coroutine without calling the use case.
            val id = this@UserPlaylistViewModel.id.value.ifBlank { return@launch }
            removeFromUserPlaylistUseCase(id, productId)
        }
    }
}
