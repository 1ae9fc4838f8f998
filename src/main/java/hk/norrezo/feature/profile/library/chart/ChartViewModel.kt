/*
 * Drives a chart (playlist) profile screen: it reads the chart for route id under the key type
 * "PC" and turns it into a screen state, then runs the screen's user actions. The repository flow
 * feeds one lazily shared source, which is combined with language, favourite, offline, bookmark,
 * download, player and auto-download flows into `moreUiState` and then `uiState`. Action methods
 * read the current source snapshot through `data`, so they do nothing until a collector of
 * `uiState` or `moreUiState` has started the source and a response has arrived. Results leave the
 * view model as dispatched actions, navigation, WorkManager calls and toasts.
 */
package hk.norrezo.feature.profile.library.chart

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.domain.FavouriteButtonUseCase
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.chart.ChartUiState.MoreUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.ext.toUiState
import hk.norrezo.feature.share.ShareManager
import hk.norrezo.feature.share.instagram.ShareIG
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChartViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    // 共用
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    bookmarkManager: BookmarkManagerProvider,
    downloadManager: IDownloadManager,
    // 特別
    val navArgsRepository: NavArgsRepository,
    val shareManager: ShareManager,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider,
    favouriteButtonUseCase: FavouriteButtonUseCase,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    // Route Path
    private val id: String = savedStateHandle.get<String>("id")!!
    /**
     * Only a stored `true` enables auto play; a missing or false argument gives `false`. The `id`
     * line above throws during construction if the route has no "id".
     */
    override val autoPlay: Boolean = savedStateHandle.get<Boolean>("autoPlay") == true

    // Data
    override val key: Key
        get() = Key("PC", id)

    // Data - MoovData
    private val source: StateFlow<MoovData> = profileRepository.flow(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)

    // Data - Library
    private val favourite: StateFlow<Boolean> = favouriteButtonUseCase
        .invoke(key)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Data - Library Auto-Download
    private val autoDownloadEnabled: StateFlow<Boolean> = profileRepository.autoDownloadFlow(key)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Data - UiState
    private val moreUiState: StateFlow<MoreUiState> = combine(
        source,
        languageManager.flow(),
        autoDownloadEnabled,
    ) { response, language, isAutoDownloadOn ->
        try {
            // Any failure in this block gives `MoreUiState.None`: a failed response, data that is
            // not a `ProfileResponse` (the cast throws), or a profile that is not a playlist.
            require(response.isSuccess())
            val data = (response.data as ProfileResponse).data
            val profile = data.profile
            require(profile is Profile.Playlist)
            MoreUiState.Default(
                title = profile.title.value(language),
                subtitle = profile.subtitle.value(language),
                thumbnail = profile.thumbnail,
                autoDownloadEnabled = isAutoDownloadOn,
            )
        } catch (e: Exception) {
            MoreUiState.None
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, MoreUiState.None)

    /**
     * The nine flows arrive as an untyped array, so the casts below depend on this exact order.
     * Reordering or inserting a flow needs the indices changed to match.
     */
    val uiState: StateFlow<ChartUiState> = combine(
        source,
        languageManager.flow(),
        favourite,
        offlineProvider.offlineModeFlow(),
        bookmarkManager.flow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying(),
        moreUiState,
    ) { arr ->
        try {
            val source = arr[0] as MoovData
            val language = arr[1] as Language
            val favourite = arr[2] as Boolean
            val isOfflineMode = arr[3] as Boolean
            val bookmark = arr[4] as HashSet<String>
            val downloads = arr[5] as HashMap<String, DownloadDescription>
            val mediaItem = arr[6] as MediaItem
            val isPlaying = arr[7] as Boolean
            val moreUiState = arr[8] as MoreUiState

            // `Cached` and `Success` render the same way, so cached data shows as content. Every
            // other non-loading state becomes an error whose kind depends on offline mode.
            when (source) {
                is MoovData.Cached, is MoovData.Success -> {
                    val data = (source.data as ProfileResponse).data
                    val profile = data.profile
                    require(profile is Profile.Playlist)

                    // Read from `data.playable`; the last two header flags depend on it.
                    val isLoggedIn = data.playable
                    val audioIds = data.audioIds
                    // any track of the chart already fully downloaded (status 2)
                    val hasDownloaded = audioIds.any { downloads[it]?.status == DownloadStatus.DOWNLOADED }
                    // The seventh header argument needs the user to be logged in and either online
                    // or holding at least one downloaded track. For example, logged in and offline
                    // with no downloads gives `false`; logged in and online gives `true`.
                    ChartUiState.Success(
                        headerUiState = ChartUiState.HeaderUiState(
                            profile.thumbnail,
                            profile.title.value(language),
                            profile.subtitle.value(language),
                            true,
                            favourite,
                            true,
                            isLoggedIn && (!isOfflineMode || hasDownloaded),
                            isLoggedIn,
                        ),
                        moduleUiStates = data.toUiState(
                            mediaItem.mediaId,
                            isPlaying,
                            language,
                            isOfflineMode,
                            bookmark,
                            downloads,
                            transform = { product, itemUiState ->
                                productListItemUiState(itemUiState) {
                                    // Copies each product's ranking onto its list item, so the
                                    // chart rows carry their positions.
                                    ranking = product.ranking
                                }
                            },
                        ),
                        moreUiState = moreUiState
                    )
                }

                is MoovData.Loading -> ChartUiState.Loading

                else -> ChartUiState.Error(
                    errorUiState = if (isOfflineMode) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )
            }
        } catch (e: Exception) {
            // Any cast, `require` or mapping failure lands here as `ContentNotAvailable`, even
            // when offline.
            ChartUiState.Error(
                errorUiState = ErrorUiState.ContentNotAvailable
            )
        }
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ChartUiState.Loading
    )

    /**
     * The toast takes its title from the current `uiState`, so the title shown depends on whatever
     * state has loaded.
     */
    fun disableAutoDownload(context: Context) {
        workManager.autoDownload(key, false)
        val string = context.getString(R.string.bottom_sheet_disable_auto_download, uiState.value.title)
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Queues every track of the chart in one action. With no loaded data, `data` skips the block.
     * An empty track list fails `require` and is only printed, so nothing is queued.
     */
    override fun download() {
        data { data ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val params = data.audioIds.map { AddToDownloadQueueParams.Action(it) }
                    require(params.isNotEmpty())
                    actionDispatcher.execute(Action.AddToDownloadQueue(AddToDownloadQueueParams(params), true))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The auto-download setting changes even when no data is loaded, but the toast, which shows
     * the track count, only appears when data exists.
     */
    fun enableAutoDownload(context: Context) {
        workManager.autoDownload(key, true)
        data { data ->
            val string = context.getString(
                R.string.bottom_sheet_enable_auto_download,
                data.audioIds.size.toString(),
            )
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the current cached favourite state with the key; the dispatcher decides what that
     * value means.
     */
    override fun favourite() {
        actionDispatcher.star(
            key = key,
            isAdding = favourite.value
        )
    }

    /**
     * Logs the screen view only once a non-blank title exists, so calls made while loading or in
     * error log nothing.
     */
    override fun ga() {
        uiState.value.title.takeIf { it.isNotBlank() }?.run {
            logScreenView(
                screenName = "chart",
                contentType = key.type,
                contentId = key.id,
                contentName = this
            )
        }
    }

    override fun localSearch() {
        data { data ->
            viewModelScope.launch {
                // The track IDs are stored before navigating to "search/playlist", so the IDs are
                // in place when the search route opens.
                navArgsRepository.replace(data.audioIds)
                actionDispatcher.navigate("search/playlist")
            }
        }
    }

    fun onAddToPlaylist() {
        data { data ->
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    // Waits 300 ms before dispatching. The title is resolved in the language
                    // current at call time, not the one used by `uiState`.
                    delay(300)
                    val profile = data.profile
                    require(profile is Profile.Playlist)
                    actionDispatcher.execute(
                        Action.AddToPlaylist(
                            audioIds = data.audioIds,
                            title = profile.title.value(languageManager.language()),
                            thumbnailUrl = profile.thumbnail,
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * `ChartClick` values are handled here; any other click type goes to the base class.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ChartClick -> when (click) {
                ChartClick.Search -> localSearch()
                ChartClick.Shuffle -> shuffle()
                ChartClick.Download -> download()
                ChartClick.Favourite -> favourite()
                ChartClick.More.ShareIG -> onShareIG()
                ChartClick.More.Share -> onShare()
                ChartClick.More.AddToPlaylist -> onAddToPlaylist()
                ChartClick.More.UnDownload -> throw NotImplementedError()
            }

            else -> super.onClick(click)
        }
    }

    /**
     * Runs the base handling first, then pops this screen off the back stack.
     */
    override fun onNavigation() {
        super.onNavigation()
        navController.run {
            popBackStack()
        }
    }

    /**
     * Waits 300 ms on the Default dispatcher, then builds the share intent from the playlist
     * profile. A non-playlist profile fails `require` and is only printed.
     */
    override fun onShare() {
        data { data ->
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        delay(300)
                        val profile = data.profile
                        require(profile is Profile.Playlist)
                        val intent = shareManager.toIntent(profile)
                        actionDispatcher.execute(
                            Action.Share(
                                intent = intent,
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Unlike `onShare`, this has no delay. A missing banner becomes an empty string, the subtitle
     * is always empty, and the chart's audio list is passed along.
     */
    override fun onShareIG() {
        data { data ->
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val profile = data.profile
                        require(profile is Profile.Playlist)
                        actionDispatcher.execute(
                            Action.ShareInstagram(
                                entities = ShareIG.General.Chart(
                                    title = profile.title.value(languageManager.language()),
                                    bannerImage = data.bannerImage ?: "",
                                    subtitle = "",
                                    audios = data.audio,
                                )
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Reads the current snapshot once rather than waiting for data. The block runs only when the
     * source holds a `ProfileResponse` with non-null detail; otherwise the call is silently
     * ignored.
     */
    private fun data(block: (ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.run {
            block.invoke(this)
        }
    }
}
