/*
 * Builds the download queue screen's state and handles its clicks. The repository's filtered list,
 * its three filter settings and five alert conditions are each turned into flows and merged into
 * one uiState, which stays Loading until the list first arrives. Click handlers either call use
 * cases with the ids of the items currently listed or write filter settings back to the
 * repository, and those writes come back through the same flows as a new state. Every StateFlow
 * here starts lazily, so no upstream work begins until uiState, or a flow it reads, gets a
 * collector.
 */
package hk.norrezo.ui.screen.download.queue

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.DownloadQueueRepository
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.domain.click.ClickAudioUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.feature.download.model.UiClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class QueueViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val downloadQueueRepository: DownloadQueueRepository,
    @AppConfig val appConfig: SharedPreferences,
    sessionProvider: SessionManagerProvider,
    private val offlineModeProvider: INetworkManager,
    private val navArgsRepository: NavArgsRepository,
    private val playUseCase: PlayUseCase,
    private val clickAudioUseCase: ClickAudioUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val goToRootUseCase: GoToRootUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    private val upgradeUseCase: UpgradeUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Holds null until the repository emits its first filtered list; that null is what keeps
     * uiState in Loading.
     */
    private val products: StateFlow<ListWithFilter<Product.Audio>?> =
        downloadQueueRepository
            .filteredList()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * combine waits until each of the three settings has emitted once, so the default
     * FilterUiState is shown until then.
     */
    private val filterUiState: StateFlow<QueueUiState.FilterUiState> =
        combine(
            downloadQueueRepository.hiResOnly.flow,
            downloadQueueRepository.pendingOnly.flow,
            downloadQueueRepository.sortBy.flow,
        ) { hiResOnly, pendingOnly, sortBy ->
            QueueUiState.FilterUiState(hiResOnly, pendingOnly, sortBy)
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState.FilterUiState())

    /**
     * A null list passes through as null rather than as an empty list, so an empty queue and a
     * queue not yet loaded stay distinguishable downstream.
     */
    private val list: StateFlow<List<AudioListItemUiState>?> = run {
        products
            .map { listWithFilter -> listWithFilter?.list?.map { audio -> AudioListItemUiState(audio) } }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    private val errorOfflineMode = offlineModeProvider.offlineModeFlow()

    private val errorWifiOnly = offlineModeProvider.offlineModeFlow()
        .map { false }

    /**
     * A missing user counts as not a free member, because null == true is false.
     */
    private val errorFreeMember = sessionProvider
        .userFlow()
        .map { user -> user?.isFreeMemeber == true }
        .flowOn(Dispatchers.Default)

    /**
     * True only when both hold: for example, 3 queued 24-bit items with a free member gives true,
     * while 0 items, or a user who is not free, gives false.
     */
    private val errorCancel24bit = combine(
        downloadQueueRepository.count24Bit,
        sessionProvider.userFlow()
    ) { count24Bit, user ->
        count24Bit > 0 && user?.isFreeMemeber == true
    }

    /**
     * The comparison is strict, so a count exactly equal to LIMIT does not raise the over-limit
     * alert.
     */
    private val errorOverLimit = downloadQueueRepository
        .count
        .map { count -> count > DownloadQueueRepository.LIMIT }
        .flowOn(Dispatchers.Default)

    /**
     * The combine lambda takes the flags in one order, but the constructor receives overLimit
     * third, ahead of freeMember and cancel24bit. Keep both orders in mind when adding a flag.
     * distinctUntilChanged drops a new state that equals the previous one.
     */
    private val alertUiState: StateFlow<QueueUiState.AlertUiState> = combine(
        errorOfflineMode,
        errorWifiOnly,
        errorFreeMember,
        errorCancel24bit,
        errorOverLimit,
    ) { offlineMode, wifiOnly, freeMember, cancel24bit, overLimit ->
        QueueUiState.AlertUiState(offlineMode, wifiOnly, overLimit, freeMember, cancel24bit)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, QueueUiState.AlertUiState())

    /**
     * All three inputs are StateFlows that already hold a value, so combine can emit at once.
     * Loading is replaced by Success on the first non-null list, even while the alert and filter
     * states are still their defaults.
     */
    val uiState: StateFlow<QueueUiState> = combine(
        list,
        alertUiState,
        filterUiState,
    ) { list, alertUiState, filterUiState ->
        if (list == null) {
            QueueUiState.Loading
        } else {
            QueueUiState.Success(
                list = list,
                alertUiState = alertUiState,
                filterUiState = filterUiState
            )
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = QueueUiState.Loading
        )

    // Hands the ids of the listed items to block; does nothing while the list is not loaded yet.
    private suspend fun list(block: suspend (List<String>) -> Unit) {
        // Reads a snapshot of the current value and does not wait, so an action fired before
        // loading is silently dropped.
        list.value?.let { value ->
            block(value.map { it.id })
        }
    }

    private fun onAddToPlaylist() = viewModelScope.launch(Dispatchers.Default) {
        list { ids -> addToPlaylistUseCase(ids) }
    }

    private fun onHiResOnly(enable: Boolean) = viewModelScope.launch {
        downloadQueueRepository.hiResOnly(enable)
    }

    private fun onLanding() = viewModelScope.launch {
        goToRootUseCase(Route.Landing)
    }

    private fun onPendingOnly(enable: Boolean) = viewModelScope.launch {
        downloadQueueRepository.pendingOnly(enable)
    }

    private fun onReDownload() = viewModelScope.launch(Dispatchers.Default) {
        // Re-queues every listed item, passing the "force" argument unchanged to the use case.
        list { ids -> addToDownloadQueueUseCase(ids, "force") }
    }

    private fun onReDownload24bit() = viewModelScope.launch {
        // The 24-bit ids are read on the IO dispatcher, and the queueing call then runs back on
        // the launching dispatcher.
        val ids = withContext(Dispatchers.IO) { downloadQueueRepository.only24BitId }
        addToDownloadQueueUseCase(ids, "force")
    }

    private fun onResetFilter() = viewModelScope.launch {
        downloadQueueRepository.resetFilter()
    }

    private fun onSearch() = viewModelScope.launch {
        withContext(Dispatchers.Default) {
            // The ids are stored before navigating, so the search screen can read them. If the
            // list is not loaded, an empty list is stored instead.
            navArgsRepository.replace(list.value.orEmpty().map { it.id })
            navigate(Route.Search.Playlist)
        }
    }

    private fun onShuffle() = viewModelScope.launch {
        // Asks for shuffled playback of the downloads.
        list { playUseCase(mediaId { download(); shuffle = true; downloadOnly = offlineModeProvider.offlineMode() }) }
    }

    private fun onSortBy(sortBy: SortBy) = viewModelScope.launch {
        downloadQueueRepository.sortBy(sortBy)
    }

    private fun onUnDownload() = viewModelScope.launch(Dispatchers.Default) {
        list { ids -> unDownloadUseCase(ids) }
    }

    private fun onUpgrade() = viewModelScope.launch {
        upgradeUseCase()
    }

    /**
     * The first matching branch wins, and any click type not listed is ignored. Both UnDownload
     * variants lead to the same handler, but the error action ReDownload queues only the 24-bit
     * ids, whereas More.ReDownload queues the whole list.
     */
    override fun onClick(click: Click) {
        when {
            click is UiClick.Navigation -> onBack()
            click is UiClick.Search -> onSearch()
            click is UiClick.Shuffle -> onShuffle()

            click is UiClick.ResetFilter -> onResetFilter()
            click is UiClick.Landing -> onLanding()

            click is UiClick.More.AddToPlaylist -> onAddToPlaylist()
            click is UiClick.More.ReDownload -> onReDownload()
            click is UiClick.More.UnDownload -> onUnDownload()

            click is UiClick.DownloadErrorAction.Upgrade -> onUpgrade()
            click is UiClick.DownloadErrorAction.UnDownload -> onUnDownload()
            click is UiClick.DownloadErrorAction.ReDownload -> onReDownload24bit()

            click is UiClick.Filter.HiResOnly -> onHiResOnly(click.enable)
            click is UiClick.Filter.PendingOnly -> onPendingOnly(click.enable)
            click is UiClick.Filter.Sort -> onSortBy(click.sortBy)

            // Audio row clicks go straight to the shared click use case without touching this
            // screen's state.
            click is ListItemClick.Audio -> viewModelScope.launch { clickAudioUseCase(click) }
        }
    }
}
