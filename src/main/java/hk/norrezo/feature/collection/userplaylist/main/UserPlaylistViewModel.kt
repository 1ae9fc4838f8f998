/*
 * Builds the screen state for one user playlist and turns the user's taps into repository writes,
 * navigation or dispatched actions. A mutable playlist id, read from the saved state, drives the
 * product list, the header and the auto-download flag through flatMapLatest, so all three switch
 * together when a sync action replaces the id. The product list is merged with bookmarks and the
 * current media item into row states. Everything is then folded, together with the dialog, filter
 * and offline flags, into a single uiState that starts as Loading. Play and shuffle requests carry
 * the current sort and download-only filter, so the player's order and content match what the list
 * shows.
 */
package hk.norrezo.feature.collection.userplaylist.main

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.ProductType
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistUiState.DialogUiState
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistUiState.FilterUiState
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistUiState.HeaderUiState
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrl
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

/**
 * The saved-state handle must hold a non-null "id" string, because the !! in the id field throws
 * during construction otherwise. mediaItem and playing, used in the row combine below, are not
 * declared here and come from a supertype.
 */
@HiltViewModel
class UserPlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    internal val actionDispatcher: ActionDispatcher,
    internal val source: UserPlaylistDetailRepository,
    internal val offlineModeProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    internal val navController: NavControllerProvider,
    internal val navArgsRepository: NavArgsRepository,
    private val workManager: WorkManagerProvider,
    private val shareManager: ShareManager,
) : MediaSessionViewModel(applicationContext), ICollectionViewModel {

    /* States */
    internal val id = MutableStateFlow(savedStateHandle.get<String>("id")!!)

    /**
     * flatMapLatest cancels the previous playlist's collection when the id changes. The value
     * stays null until the first emission, so "not loaded yet" can be told apart from an empty
     * playlist.
     */
    private val products = id.flatMapLatest {
        source.products(it)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Auto-download is keyed by Key("UPL", id), the same key that enableAutoDownload and
     * disableAutoDownload write. It reads false until the work manager flow emits.
     */
    private val autoDownloadEnabled = id.flatMapLatest {
        workManager.autoDownloadFlow(Key("UPL", it))
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * All rows are rebuilt whenever products, bookmarks, the current media item or the playing
     * flag changes. A null product list passes through as null.
     */
    private val list = combine(
        products,
        bookmarkManager.flow(),
        mediaItem,
        playing,
    ) { list, bookmarks, mediaItem, playing ->
        list?.mapIndexed { index, album ->
            val id = album.key.value
            // The artwork is "$id/filePath" with id taken from key.value, so a key value "X" and a
            // file "a.jpg" give "X/a.jpg", and an item with no artwork gets an empty string.
            // bookmarked matches bookmark ids against key.value, while playing matches a Content
            // media id against key.id. An empty media id counts as not playing. isPlaying is the
            // same player flag on every row, and productType!! throws for a key with no product
            // type.
            ProductListItemUiState(
                key = album.key,
                productType = album.key.productType()!!,
                id = album.key.id,
                position = index,
                artwork = album.artwork?.firstOrNull()
                    ?.let { "$id/${it.filePath}" }
                    ?: "",
                title = album.title,
                remark = album.exclusive ?: false,
                enabled = true,
                bookmarked = bookmarks.map { it.id }.contains(id),
                playing = mediaItem?.mediaId?.ifEmpty { null }?.let(MediaId::fromMediaId)?.run { this is MediaId.Content && this.id == album.key.id } ?: false,
                isPlaying = playing,
                downloadSync = album.downloadSync ?: false,
                downloaded = album.downloaded == true,
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Follows the id through flatMapLatest, like products and autoDownloadEnabled, so it switches
     * to the new playlist's header after a sync changes the id.
     */
    private val headerUiState: StateFlow<HeaderUiState> = id.flatMapLatest { source.header(it) }
        .map { HeaderUiState.Success(it) }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, HeaderUiState.Loading)

    /**
     * Set to ConfirmDelete by onDelete and reset to None by onDialogDismiss or at the end of
     * onConfirmDelete.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * Mirrors the repository's stored download-only and sort settings, so onSort, onDownloadOnly
     * and onResetFilter only write to the repository and the screen updates through this flow.
     */
    internal val filterUiState = combine(
        source.downloadOnly.flow,
        source.sortBy.flow,
    ) { downloadOnly, sortBy ->
        FilterUiState(sortBy, downloadOnly)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, FilterUiState())

    /**
     * Six flows are combined through the array form, so each value is cast by position and the
     * indexes must follow the argument order. The state stays Loading until every source has
     * emitted at least once.
     */
    val uiState: StateFlow<UserPlaylistUiState> = combine(
        headerUiState,
        dialogUiState,
        filterUiState,
        list,
        autoDownloadEnabled,
        offlineModeProvider.offlineModeFlow(),
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        UserPlaylistUiState.Success(
            header = values[0] as HeaderUiState,
            dialog = values[1] as DialogUiState,
            filter = values[2] as FilterUiState,
            list = values[3] as List<ProductListItemUiState>?,
            autoDownload = values[4] as Boolean,
            offlineMode = values[5] as Boolean,
        )
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, UserPlaylistUiState.Loading)

    /**
     * The id is only replaced when the sync's old id is the one shown, and the flatMapLatest flows
     * then reload for the new id.
     */
    init {
        // follow the playlist when it gets a new id after sync
        actionDispatcher.sharedFlow.filterIsInstance<Action.SyncUserPlaylist>()
            .onEach {
                if (it.old == id.value) {
                    id.value = it.new
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onEditDescription() {
        logEvent("button_click", hashMapOf("custom_action" to "edit_description"))
        navController.run {
            it.navigate(Nav.userPlaylistEditInfo(id.value))
        }
    }

    /**
     * checkShare returns the id to link, which can differ from id.value, and the URL is built from
     * that returned id. The title is read from the current uiState when the intent is built. On
     * any exception the stack trace is printed and no share action is dispatched.
     */
    private fun onShare() {
        logEvent("button_click", hashMapOf("custom_action" to "share"))
        viewModelScope.launch {
            try {
                // check share exist
                val actual = shareManager.checkShare(id.value)

                // get share url
                val url = ShareUrl("UPL", actual).link()

                // get share intent
                val intent = Share(
                    uiState.value.title,
                    url,
                ).toIntent()

                // start share activity
                actionDispatcher.execute(Action.Share(intent))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    /**
     * The playlist is identified here by the string "UPL_" followed by the id, not by a Key.
     */
    override fun onReorder() {
        logEvent("button_click", hashMapOf("custom_action" to "reorder"))
        actionDispatcher.execute(Action.ReorderPlaylist("UPL_" + id.value))
    }

    /**
     * Collects item ids from the loaded rows and calls block once; if the list is still null,
     * block is never called. Audio ids are always kept, video ids only when audioOnly is false,
     * and other types are dropped. For example, rows [Audio a, Video v, other x] give ["a", "v"],
     * or ["a"] when audioOnly is true.
     */
    private suspend fun list(audioOnly: Boolean = false, block: suspend (List<String>) -> Unit) {
        list.value?.map {
            when (it.productType) {
                ProductType.Audio -> it.key.id
                ProductType.Video -> it.key.id.takeUnless { audioOnly }
                else -> null
            }
        }?.filterNotNull()?.let { block(it) }
    }

    /**
     * Only audio ids are searched.
     */
    override fun onSearch() {
        viewModelScope.launch {
            list(true) { ids ->
                actionDispatcher.execute(Action.Search(ids))
            }
        }
    }

    /**
     * Both audio and video ids are added.
     */
    override fun onAddToPlaylist() {
        logEvent("button_click", hashMapOf("custom_action" to "add_to_playlist"))
        viewModelScope.launch {
            list { ids ->
                actionDispatcher.execute(Action.AddToPlaylist(ids))
            }
        }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        navController.run {
            it.navigate(Nav.userPlaylistEditList(id.value))
        }
    }

    override fun onDelete() {
        dialogUiState.value = DialogUiState.ConfirmDelete
    }

    /**
     * Runs on Default and waits 300 ms before dispatching the removal. It then switches to Main to
     * pop the screen, and the finally block resets the dialog on Main even if the removal throws.
     */
    override fun onConfirmDelete(checked: Boolean) {
        logEvent("button_click", hashMapOf("custom_action" to "remove"))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                delay(300)
                actionDispatcher.execute(Action.RemoveFromCollection(listOf(Key("UPL", id.value))))
                withContext(Dispatchers.Main) {
                    navController.run { it.popBackStack() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // the dialog is closed whether the removal worked or not
                withContext(Dispatchers.Main) {
                    dialogUiState.value = DialogUiState.None
                }
            }
        }
    }

    override fun onDialogDismiss() {
        dialogUiState.value = DialogUiState.None
    }

    /**
     * Shuffles the whole playlist; offline mode forces download-only even when the filter is off.
     */
    override fun onShuffle() {
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        actionDispatcher.play {
            userPlaylist(id.value)
            setShuffle(true)
            setDownloadOnly(filterUiState.value.downloadOnly || (offlineModeProvider.offlineMode()))
            setSortBy(filterUiState.value.sortBy.value)
        }
    }

    /**
     * Only audio ids are downloaded, because list is called with audioOnly set.
     */
    override fun onDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "download"))
        viewModelScope.launch {
            list(true) { ids ->
                actionDispatcher.execute(Action.Download(ids))
            }
        }
    }

    /**
     * Passes only the ids of rows marked downloaded, or null when the list has not loaded yet.
     */
    override fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            actionDispatcher.execute(
                Action.RemoveFromDownload(
                    RemoveFromDownloadParams(
                        list.value?.filter { it.downloaded }?.map { it.key.id }
                    ),
                    true
                )
            )
        }
    }

    /**
     * Audio items are starred under "ADO" keys and video items under "VDO" keys, matching the keys
     * used for play.
     */
    override fun onAudioItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.execute(Action.Star(Key("ADO", id), remove))
    }

    override fun onVideoItemFavourite(id: String, remove: Boolean) {
        actionDispatcher.execute(Action.Star(Key("VDO", id), remove))
    }

    override fun onAudioItemMore(id: String) {
        actionDispatcher.execute(Action.More.Audio(id))
    }

    override fun onVideoItemMore(id: String) {
        actionDispatcher.execute(Action.More.Video(id))
    }

    override fun onAudioItemPlay(id: String) {
        play(Key("ADO", id))
    }

    override fun onVideoItemPlay(id: String) {
        play(Key("VDO", id))
    }

    override fun onBack() {
        navController.run { it.popBackStack() }
    }

    override fun onDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            source.downloadOnly(enable)
        }
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            source.resetFilter()
        }
    }

    /**
     * Edit-description and share clicks are handled here; every other click goes to the
     * ICollectionViewModel default.
     */
    override fun onClick(click: Click) {
        when (click) {
            is UiClick.More.EditDescription -> onEditDescription()
            is UiClick.More.Share -> onShare()
            else -> super<ICollectionViewModel>.onClick(click)
        }
    }

    /**
     * Starts the playlist at the tapped item, with the same sort and download-only rules as
     * onShuffle but without shuffling.
     */
    private fun play(key: Key) {
        viewModelScope.launch(Dispatchers.Default) {
            actionDispatcher.play {
                userPlaylist(id.value)
                setDownloadOnly(filterUiState.value.downloadOnly || offlineModeProvider.offlineMode())
                setSortBy(filterUiState.value.sortBy.value)
                setStartId(key.id)
            }
        }
    }

    /**
     * Uses the caller's context for the toast text, which includes the current playlist title.
     */
    fun disableAutoDownload(context: Context) {
        workManager.autoDownload(Key("UPL", id.value), false)
        val message = context.getString(R.string.collection_disable_auto_download, uiState.value.title)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike disableAutoDownload, enabling shows no message.
     */
    fun enableAutoDownload() {
        workManager.autoDownload(Key("UPL", id.value), true)
    }
}
