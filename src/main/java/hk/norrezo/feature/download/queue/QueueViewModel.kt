/*
 * Backs the download queue screen by turning repository and session flows into one QueueUiState
 * and turning clicks into dispatcher actions or repository writes. The queued products are merged
 * with the current media item, the playing flag and favourites into list item states. Three filter
 * flows and five alert flags are combined separately. uiState then joins these with offline mode
 * and picks Loading, Success or Error. Bulk actions read ids from the latest list snapshot, so
 * they only act once uiState, which starts that list lazily, has been collected.
 */
package hk.norrezo.feature.download.queue

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.common.ext.isAllowDownload
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.DownloadQueueRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.RemoveFromDownloadParams
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.download.model.UiClick
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class QueueViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val downloadQueueRepository: DownloadQueueRepository,
    bookmarkManager: BookmarkManagerProvider,
    @AppConfig val appConfig: SharedPreferences,
    sessionProvider: SessionManagerProvider,
    private val offlineModeProvider: INetworkManager,
    private val navArgsRepository: NavArgsRepository,
    private val navController: NavControllerProvider,
) : MediaSessionViewModel(applicationContext), IClick {

    /**
     * Null means not loaded yet, which uiState maps to Loading. An empty list is a real result.
     * Lazily starts collecting on the first subscriber and keeps going for the view model's
     * lifetime.
     */
    private val products: StateFlow<List<Product.Audio>?> = downloadQueueRepository.filteredList()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * combine waits until all three repository flows have emitted, so until then the default
     * FilterUiState is exposed.
     */
    private val filterUiState = combine(
        downloadQueueRepository.hiResOnly.flow,
        downloadQueueRepository.pendingOnly.flow,
        downloadQueueRepository.sortBy.flow,
    ) { hiResOnly, pendingOnly, sortBy ->
        QueueUiState.FilterUiState(hiResOnly, pendingOnly, sortBy)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState.FilterUiState())

    /**
     * Every item is rebuilt whenever the products, media item, playing flag or favourites emit. A
     * null product list stays null. Only the item whose id equals the current mediaId is marked as
     * target, while setPlaying gets the same global flag for every item.
     */
    private val list = combine(
        products,
        mediaItem,
        playing,
        bookmarkManager.flow()
    ) { audios, mediaItem, playing, favourites ->
        audios?.map { audio ->
            productListItemUiState(audio) {
                setFavourite(favourites.contains(audio.id))
                setDownloadDescription(audio.downloadDescription)
                target = audio.id == mediaItem.mediaId
                setPlaying(playing)
            }
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Runs block with the ids of the current list snapshot, in display order. It does nothing
     * while the list is still null, so bulk actions before the first load are dropped. An empty
     * list still calls block with no ids.
     */
    private suspend fun list(block: suspend (ids: List<String>) -> Unit) {
        list.value?.run {
            block(this.map { it.id })
        }
    }

    /**
     * The same offline flow is also collected directly by uiState to decide whether each item is
     * enabled.
     */
    private val errorOfflineMode = offlineModeProvider.offlineModeFlow()

    // Always reports no Wi-Fi-only error
    private val errorWifiOnly = offlineModeProvider.offlineModeFlow()
        .map { false }

    /**
     * True when the user's membership type does not allow downloads.
     */
    private val errorFreeMember =
        sessionProvider.userFlow()
            .map { isAllowDownload(it.moovMembershipType).not() }
            .flowOn(Dispatchers.Default)

    /**
     * Both conditions must hold. For example, 3 queued 24-bit items and a membership without
     * 24-bit playback gives true, while 0 such items gives false for any membership.
     */
    private val errorCancel24bit =
        combine(
            downloadQueueRepository.count24Bit,
            sessionProvider.userFlow()
        ) { count24bit, user ->
            count24bit > 0 && isAllow24BitPlayback(user.moovMembershipType).not()
        }

    /**
     * Inclusive threshold: a count of 10000 gives true and 9999 gives false.
     */
    private val errorOverLimit =
        downloadQueueRepository.count.map { it >= 10000 }
            .flowOn(Dispatchers.Default)

    /**
     * The constructor takes its arguments by position, and overLimit is passed before freeMember,
     * unlike the lambda's order, so reordering either side swaps the alerts. distinctUntilChanged
     * drops consecutive states that compare equal.
     */
    private val alertUiState =
        combine(
            errorOfflineMode,
            errorWifiOnly,
            errorFreeMember,
            errorCancel24bit,
            errorOverLimit
        ) { offlineMode, wifiOnly, freeMember, cancel24bit, overLimit ->
            QueueUiState.AlertUiState(
                offlineMode,
                wifiOnly,
                overLimit,
                freeMember,
                cancel24bit,
            )
        }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState.AlertUiState())

    /**
     * An empty list gives Error rather than Success, but Error still carries the filter state so
     * the filters can be reset from it.
     */
    val uiState: StateFlow<QueueUiState> =
        combine(
            list,
            alertUiState,
            filterUiState,
            offlineModeProvider.offlineModeFlow()
        ) { list, alertUiState, filterUiState, offlineMode ->
            if (list == null) {
                QueueUiState.Loading
            } else if (list.isNotEmpty()) {
                QueueUiState.Success(
                    list.map { product ->
                        productListItemUiState(product) {
                            // An item is enabled only when it is online or downloaded, and not
                            // off-air. Clickability ignores off-air. For example, offline and not
                            // downloaded gives disabled and not clickable, while online and
                            // off-air gives disabled but still clickable.
                            setEnabled((offlineMode.not() || product.downloaded) && product.isOffair.not())
                            setClickable((offlineMode.not() || product.downloaded))
                        }
                    },
                    alertUiState,
                    filterUiState
                )
            } else {
                QueueUiState.Error(filterUiState)
            }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState.Loading)

    /**
     * Both UnDownload clicks share one handler. The error-alert ReDownload re-queues only 24-bit
     * ids from the repository, while More.ReDownload re-queues every listed id.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio.Favourite -> onFavourite(click.id, click.remove)
            is ListItemClick.Audio.More -> onMore(click.id)
            is ListItemClick.Audio.Play -> onPlay(click.id)

            is UiClick.DownloadErrorAction.Upgrade -> onUpgrade()
            is UiClick.DownloadErrorAction.UnDownload -> onUnDownload()
            is UiClick.DownloadErrorAction.ReDownload -> onReDownload24bit()
            is UiClick.Navigation -> onNavigation()
            is UiClick.Search -> onSearch()
            is UiClick.Shuffle -> onShuffle()
            is UiClick.ResetFilter -> onResetFilter()
            is UiClick.Landing -> onLanding()
            is UiClick.Filter.HiResOnly -> onHiResOnly(click.enable)
            is UiClick.Filter.PendingOnly -> onPendingOnly(click.enable)
            is UiClick.Filter.Sort -> onSortBy(click.sortBy)
            is UiClick.More.AddToPlaylist -> onAddToPlaylist()
            is UiClick.More.ReDownload -> onReDownload()
            is UiClick.More.UnDownload -> onUnDownload()
        }
    }

    private fun onFavourite(id: String, remove: Boolean) {
        // remove decides whether the star is cleared or set.
        actionDispatcher.star(Key("ADO", id), remove)
    }

    private fun onLanding() {
        actionDispatcher.execute(Action.Root("landing"))
    }

    private fun onNavigation() {
        navController.run { popBackStack() }
    }

    private fun onMore(id: String) {
        actionDispatcher.execute(Action.More.Audio(id))
    }

    private fun onPlay(id: String) {
        // Whether playback is limited to downloads is read from offline mode at click time, not
        // from the collected flow.
        actionDispatcher.play {
            download()
            target = id
            setDownloadOnly(offlineModeProvider.offlineMode())
        }
    }

    private fun onShuffle() {
        actionDispatcher.play {
            download()
            setShuffle(true)
            setDownloadOnly(offlineModeProvider.offlineMode())
        }
    }

    /**
     * The ids are stored reversed in the nav args before navigating, so the search route can read
     * them when it opens. Swapping these two steps would navigate before the args exist.
     */
    private fun onSearch() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                list { ids ->
                    navArgsRepository.replace(ids.reversed())
                    actionDispatcher.navigate("search/playlist")
                }
            }
        }
    }

    /**
     * The repository writes suspend, so they run in viewModelScope and are cancelled if the view
     * model is cleared.
     */
    private fun onSortBy(sortBy: SortBy) {
        viewModelScope.launch {
            downloadQueueRepository.sortBy(sortBy)
        }
    }

    private fun onResetFilter() {
        viewModelScope.launch {
            downloadQueueRepository.resetFilter()
        }
    }

    private fun onHiResOnly(enable: Boolean) {
        viewModelScope.launch {
            downloadQueueRepository.hiResOnly(enable)
        }
    }

    private fun onPendingOnly(enable: Boolean) {
        viewModelScope.launch {
            downloadQueueRepository.pendingOnly(enable)
        }
    }

    /**
     * Adds every currently listed id, so active filters limit what is added.
     */
    private fun onAddToPlaylist() {
        viewModelScope.launch(Dispatchers.Default) {
            list { ids ->
                actionDispatcher.execute(Action.AddToPlaylist(ids))
            }
        }
    }

    /**
     * Removes only the ids currently in the list, which come from the repository's filtered list,
     * so hidden items are untouched.
     */
    private fun onUnDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            list { ids ->
                actionDispatcher.execute(
                    Action.RemoveFromDownload(RemoveFromDownloadParams(ids), true)
                )
            }
        }
    }

    /**
     * Re-queues every listed id with the same quality value used for the 24-bit re-download.
     */
    private fun onReDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            list { ids ->
                actionDispatcher.execute(
                    Action.AddToDownloadQueue(
                        AddToDownloadQueueParams(
                            ids = ids.map { AddToDownloadQueueParams.Action(it) },
                            downloadQuality = "force"
                        ),
                        true
                    )
                )
            }
        }
    }

    /**
     * Unlike the other bulk actions, ids come from the repository's 24-bit set instead of the list
     * snapshot. They are read on the IO dispatcher and dispatched back on the scope's own
     * dispatcher.
     */
    private fun onReDownload24bit() {
        viewModelScope.launch {
            val actions = withContext(Dispatchers.IO) {
                downloadQueueRepository.only24BitId.map { AddToDownloadQueueParams.Action(it) }
            }
            actionDispatcher.execute(
                Action.AddToDownloadQueue(
                    AddToDownloadQueueParams(
                        ids = actions,
                        downloadQuality = "force"
                    ),
                    true
                )
            )
        }
    }

    /**
     * Reached from the download error alert's upgrade action.
     */
    private fun onUpgrade() {
        actionDispatcher.execute(Action.Upgrade)
    }

}
