/*
 * Backs the screen for one user playlist. The playlist id from saved state feeds repository flows
 * for products, header profile and auto-download flag. Products become list item states and merge
 * with dialog and filter state into one UiState. Because id is a MutableStateFlow, a sync action
 * can swap it, and every flatMapLatest chain then restarts on the new playlist. Button handlers
 * read the current list snapshot to collect product ids for use cases, or dispatch play requests
 * built from the current filter. Every derived flow is shared lazily, so nothing loads until
 * something collects it.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.Audio
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.NavAction
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.Video
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.NullUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase
import hk.norrezo.domain.collection.RemoveFromUserPlaylistUseCase
import hk.norrezo.domain.collection.ReorderPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.ui.screen.collection.CollectionViewModel
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState.DialogUiState
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState.FilterUiState
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState.HeaderUiState
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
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
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UserPlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher,
    private val source: UserPlaylistDetailRepository,
    private val offlineModeProvider: INetworkManager,
    private val navArgsRepository: NavArgsRepository,
    private val shareManager: ShareManager,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val autoDownloadUseCase: AutoDownloadUseCase,
    private val reorderPlaylistUseCase: ReorderPlaylistUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    private val removeFromCollectionUseCase: RemoveFromCollectionUseCase,
    private val shareUseCase: ShareUseCase,
    private val removeFromUserPlaylistUseCase: RemoveFromUserPlaylistUseCase,
) : CollectionViewModel(applicationContext) {
    /**
     * Throws if saved state has no "id" entry. It is held in a flow rather than a plain value so
     * the sync handler in init can replace it.
     */
    private val id = MutableStateFlow(savedStateHandle.get<String>("id")!!)
    /**
     * Null until the repository first emits, which keeps "not loaded" apart from an empty
     * playlist.
     */
    private val products: StateFlow<List<Product>?> = id
        .flatMapLatest { id -> source.products(id) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Reads false until the repository emits for the current id.
     */
    private val autoDownloadEnabled = id
        .flatMapLatest { source.autoDownload(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Stays null while products is null. Once loaded, each product yields exactly one item, so the
     * list length matches the product count.
     */
    private val list: StateFlow<List<IListItemUiState>?> = products.map { list ->
        list?.map {
            // Chosen by runtime type. Audio and Video get typed items, and only video items carry
            // the Offair nav action. Any other product becomes a NullUiState labelled with its
            // type and id.
            when (it) {
                is Audio -> AudioListItemUiState(key = Audio.key(it.id), audio = it)
                is Video -> VideoListItemUiState(
                    key = Video.key(it.id),
                    video = it,
                    navActions = persistentListOf(NavAction.Offair)
                )

                else -> NullUiState("${it.type} ${it.id}")
            }
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Follows id through flatMapLatest, like products and autoDownloadEnabled, so this header
     * moves to the new playlist after a sync swaps id.
     */
    private val headerUiState: StateFlow<HeaderUiState> = id.flatMapLatest { source.header(it) }
        .map { profile: Profile.UserPlaylist -> HeaderUiState.Success(profile) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, HeaderUiState.Loading)

    /**
     * The only state written directly here. onDelete sets ConfirmDelete, and it is cleared by
     * dismiss or once deletion finishes.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * Built from repository-wide settings, not from id, so swapping playlists keeps the current
     * sort and download-only choice. Reads the default FilterUiState() until both sources emit.
     */
    private val filterUiState = combine(
        source.downloadOnly.flow,
        source.sortBy.flow
    ) { downloadOnly, sortBy ->
        FilterUiState(sortBy = sortBy, downloadOnly = downloadOnly)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, FilterUiState())


    /**
     * Every input is a StateFlow with an initial value, so Success appears as soon as collection
     * starts. Its header may still be Loading and its items null, so Loading is shown only before
     * the first combine.
     */
    val uiState: StateFlow<UserPlaylistUiState> = combine(
        headerUiState,
        dialogUiState,
        filterUiState,
        list,
        autoDownloadEnabled
    ) { header, dialog, filter, items, autoDownload ->
        UserPlaylistUiState.Success(header, dialog, filter, items, autoDownload)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, UserPlaylistUiState.Loading)

    init {
        // Applies only syncs whose old id equals the current one; syncs for other playlists are
        // ignored. Writing id cancels the running flatMapLatest collections and starts them on the
        // new id.
        actionDispatcher.sharedFlow
            .filterIsInstance<Action.SyncUserPlaylist>()
            .onEach {
                if (it.old == id.value) {
                    id.value = it.new
                }
            }
            .launchIn(viewModelScope)
    }

    // -- action start --
    public override fun onSearch() {
        // Passes audio ids only. Nothing happens while the list is still null.
        viewModelScope.launch { list(true) { navigate(Nav.search(it)) } }
    }

    override fun onAddToPlaylist() {
        // Passes both audio and video ids.
        viewModelScope.launch { list { addToPlaylistUseCase(it) } }
    }

    override fun onEdit() {
        logEvent("button_click", hashMapOf("custom_action" to "edit"))
        navigate(Nav.userPlaylistEditList(id.value))
    }

    override fun onDelete() {
        dialogUiState.value = DialogUiState.ConfirmDelete
    }

    override fun onReorder() {
        // The use case receives the id with a "UPL_" prefix, not the bare id.
        reorderPlaylistUseCase("UPL_${id.value}")
    }

    override fun onDialogDismiss() {
        dialogUiState.value = DialogUiState.None
    }

    override fun onResetFilter() {
        viewModelScope.launch {
            source.resetFilter()
        }
    }

    /**
     * Removes the whole playlist as a collection entry of type "UPL". The dialog is cleared only
     * after the removal call returns.
     */
    override fun onConfirmDelete(checked: Boolean) {
        logEvent("button_click", hashMapOf("custom_action" to "remove"))
        viewModelScope.launch(Dispatchers.Default) {
            removeFromCollectionUseCase(listOf(Key("UPL", id.value)))
            dialogUiState.value = DialogUiState.None
        }
    }

    override fun onSort(sortBy: SortBy) {
        viewModelScope.launch {
            source.sortBy(sortBy)
        }
    }

    /**
     * Download-only is on if either the filter asks for it or the network manager reports offline
     * mode. Both filter values come from the current snapshot, which is the default before the
     * filter flow has emitted.
     */
    override fun onShuffle() {
        logEvent("button_click", hashMapOf("custom_action" to "shuffle"))
        actionDispatcher.play {
            userPlaylist(id.value)
            shuffle = true
            downloadOnly =
                filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
            sortBy = filterUiState.value.sortBy.value
        }
    }

    /**
     * The share link comes from the id as checked by the share manager, and the title from the
     * current ui state. Any exception is printed rather than allowed to end the coroutine
     * unhandled.
     */
    private fun onShare() {
        logEvent("button_click", hashMapOf("custom_action" to "share"))
        viewModelScope.launch {
            try {
                shareUseCase(
                    url = ShareUrl(
                        "UPL",
                        shareManager.checkShare(id.value)
                    ).link(),
                    title = uiState.value.title
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onEditDescription() {
        logEvent("button_click", hashMapOf("custom_action" to "edit_description"))
        navigate(Nav.userPlaylistEditInfo(id.value))
    }

    override fun onDownloadOnly(enable: Boolean) {
        viewModelScope.launch {
            source.downloadOnly(enable)
        }
    }

    override fun onDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "download"))
        viewModelScope.launch {
            list(true) { addToDownloadQueueUseCase(it) }
        }
    }

    override fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            // Keeps audio items only, which matches list(true), and drops any whose key has no id.
            // Nothing is sent while the list is null.
            list.value?.filterIsInstance<AudioListItemUiState>()?.mapNotNull { it.key.id }
                ?.let { unDownloadUseCase.invoke(it) }
        }
    }

    // for button action
    private suspend fun list(audioOnly: Boolean = false, block: suspend (List<String>) -> Unit) {
        // Collects ids from the current list snapshot. For example, [Audio a1, Video v1,
        // NullUiState] gives [a1, v1] normally and [a1] with audioOnly. The block is skipped when
        // the list is null but runs with an empty list when the playlist is empty.
        this.list.value?.mapNotNull {
            if (it is AudioListItemUiState) {
                it.key.id
            } else if (it is VideoListItemUiState && !audioOnly) {
                it.key.id
            } else null
        }?.let { block.invoke(it) }
    }

    // -- action end --

    override fun onClick(click: Click) {
        // Offair on an audio item removes it from this playlist. Video play and the two More
        // actions are handled here, and every other click falls through to CollectionViewModel.
        when (click) {
            is ListItemClick.Audio.Offair -> {
                removeFromUserPlaylist(click.id)
            }

            is ListItemClick.Video.Play -> {
                play(Key("VDO", click.id))
            }

            is UiClick.More.EditDescription -> {
                onEditDescription()
            }

            is UiClick.More.Share -> {
                onShare()
            }

            else -> {
                super.onClick(click)
            }
        }
    }

    /**
     * Queues the whole playlist with target set to the clicked key's id. It uses the same
     * download-only and sort rules as shuffle.
     */
    private fun play(key: Key) {
        viewModelScope.launch(Dispatchers.Default) {
            actionDispatcher.play {
                userPlaylist(id.value)
                target = key.id
                downloadOnly = filterUiState.value.downloadOnly || offlineModeProvider.offlineMode()
                sortBy = filterUiState.value.sortBy.value
            }
        }
    }

    private fun removeFromUserPlaylist(productId: String) {
        viewModelScope.launch {
            // Reads id once so a sync swap during the call cannot change which playlist is edited.
            // A blank id skips the removal.
            val id = id.value
            if (id.isBlank()) return@launch
            removeFromUserPlaylistUseCase(id, productId)
        }
    }

    /**
     * Auto-download is switched off for this playlist id with its audio ids only; video ids are
     * not passed.
     */
    fun disableAutoDownload() {
        viewModelScope.launch {
            list(true) { autoDownloadUseCase.disable(id.value, it) }
        }
    }

    /**
     * Mirrors disableAutoDownload, passing the same audio-only id list to enable.
     */
    fun enableAutoDownload() {
        viewModelScope.launch {
            list(true) { autoDownloadUseCase.enable(id.value, it) }
        }
    }
}
