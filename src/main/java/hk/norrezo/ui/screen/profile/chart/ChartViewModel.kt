/*
 * Builds the screen state for a chart profile opened from a navigation route, and turns user
 * clicks into download, favourite, share, playlist, search and shuffle actions. The route id forms
 * a key that the repository and the favourite, auto-download and shuffle use cases all read. The
 * repository's detail stream is held as a state flow. It is combined with the favourite flag,
 * offline mode, the download map and the "more" sheet into a single uiState. Most actions read the
 * latest loaded detail from source.value and do nothing until it is a success.
 */
package hk.norrezo.ui.screen.profile.chart

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase
import hk.norrezo.domain.profile.FavouriteButtonUseCase
import hk.norrezo.domain.profile.ShuffleUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class ChartViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    offlineProvider: INetworkManager,
    downloadManager: IDownloadManager,
    internal val navArgsRepository: NavArgsRepository,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    autoDownloadToggleUseCase: AutoDownloadToggleUseCase,
    internal val shareUseCase: ShareUseCase,
    internal val shareInstagramUseCase: ShareInstagramUseCase,
    internal val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    internal val addToPlaylistUseCase: AddToPlaylistUseCase,
    internal val autoDownloadUseCase: AutoDownloadUseCase,
    private val shuffleUseCase: ShuffleUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * Decodes the typed chart route from the saved state, so the id and autoPlay flag survive
     * process recreation.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Chart>()
    /**
     * Every lookup in this class uses this key, including analytics.
     */
    override val key = Key("PC", route.id)
    override val autoPlay = route.autoPlay

    /**
     * Starts as Loading, so actions that call ifSuccess on source.value do nothing until the
     * repository has emitted a success.
     */
    private val source: StateFlow<Result<ProfileDetail>> =
        profileRepository.profileDetail(key).asResult()
            .stateInViewModelScope(initialValue = Result.Loading)

    private val favourite = favouriteButtonUseCase(key)
        .stateInViewModelScope(initialValue = false)

    private val autoDownloadEnabled = autoDownloadToggleUseCase(key)
        .stateInViewModelScope(initialValue = false)

    /**
     * Builds the "more" sheet state only for a loaded chart profile; any other case falls back to
     * None.
     */
    private val moreUiState = combine(source, autoDownloadEnabled) { source, autoDownloadEnabled ->
        kotlin.runCatching {
            // Each require throws inside runCatching, so Loading, Error or a non-chart profile all
            // give MoreUiState.None rather than failing the flow.
            require(source is Result.Success)
            with(source.data) {
                require(profile is Profile.Chart)
                ChartUiState.MoreUiState.Default(
                    title = profile.title,
                    subtitle = profile.subtitle,
                    thumbnail = profile.thumbnail,
                    autoDownloadEnabled = autoDownloadEnabled,
                    unDownloadEnabled = playable,
                )
            }
        }.getOrElse { ChartUiState.MoreUiState.None }
    }.flowOn(Dispatchers.IO)
        .stateInViewModelScope(initialValue = ChartUiState.MoreUiState.None)

    /**
     * Re-emits whenever any of the five inputs changes, so a finished download or a switch to
     * offline updates the header without reloading the profile.
     */
    val uiState = combine(
        source, favourite, offlineProvider.offlineModeFlow(), downloadManager.map(), moreUiState
    ) { source, favourite, offline, downloadMap, moreUiState ->
        runCatching {
            when (source) {
                is Result.Success -> {
                    require(source.data.profile is Profile.Chart)
                    ChartUiState.Success(
                        headerUiState = source.data.profile.run {
                            // True if any track id maps to a DOWNLOADED entry. For example, with
                            // ids [a, b] and only a downloaded, the result is true.
                            val hasDownloaded =
                                source.data.audioIds.any { downloadMap[it]?.status == DownloadStatus.DOWNLOADED }
                            // The header shows the download toggle as checked only when the chart
                            // is playable and either online or at least one of its tracks is
                            // downloaded; the toggle itself is always enabled.
                            val downloadEnabled = source.data.playable && (!offline || hasDownloaded)
                            // Shuffle is gated by the computed flag, so offline with no downloaded
                            // tracks disables shuffle even for a playable chart. The download and
                            // favourite flags are fixed to true.
                            ChartUiState.HeaderUiState(
                                thumbnail = thumbnail,
                                title = title,
                                subtitle = subtitle,
                                favouriteEnabled = true,
                                isFavourite = favourite,
                                downloadEnabled = true,
                                shuffleEnabled = downloadEnabled,
                                searchBarEnabled = source.data.playable
                            )
                        },
                        moduleUiStates = source.data.toUiState(),
                        moreUiState = moreUiState
                    )
                }

                is Result.Loading -> ChartUiState.Loading
                is Result.Error -> ChartUiState.Error(errorUiState = if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)
            }
        }.getOrElse {
            // Reached when the loaded profile is not a chart, so a wrong profile type shows as
            // unavailable content rather than crashing.
            ChartUiState.Error(errorUiState = ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = ChartUiState.Loading)

    /**
     * Needs no track list, so it runs even when the detail has not loaded.
     */
    override fun disableAutoDownload() {
        viewModelScope.launch { autoDownloadUseCase(key, false) }
    }

    /**
     * Auto-download is enabled with the chart's current track ids; if the detail is not loaded
     * yet, the call is silently skipped.
     */
    override fun enableAutoDownload() {
        viewModelScope.launch {
            source.value.ifSuccess {
                autoDownloadUseCase(key, true, it.audioIds)
            }
        }
    }

    /**
     * Logs only once a non-blank title is available, using the zh_HK text as the screen name.
     */
    override fun ga() {
        val title = uiState.value.title
        if (title.isNotBlank())
            logScreenView("chart", type = key.type, id = key.id, name = title.zh_HK)
    }

    /**
     * Adds all chart tracks to a playlist titled after the chart.
     */
    fun onAddToPlaylist() {
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                runCatching {
                    // Failures, including a non-chart profile, are caught and printed so they do
                    // not end the coroutine with an exception.
                    delay(300)
                    require(it.profile is Profile.Chart)
                    addToPlaylistUseCase(
                        ids = it.audioIds,
                        title = it.profile.title,
                        thumbnail = it.profile.thumbnail
                    )
                }.onFailure { it.printStackTrace() }
            }
        }
    }

    /**
     * Handles only ChartClick values here and passes every other click to the base class.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ChartClick -> when (click) {
                ChartClick.Download -> onDownload()
                ChartClick.Favourite -> onFavourite()
                ChartClick.More.AddToPlaylist -> onAddToPlaylist()
                ChartClick.More.Share -> onShare()
                ChartClick.More.ShareIG -> onShareInstagram()
                ChartClick.More.UnDownload -> TODO()
                ChartClick.Search -> onLocalSearch()
                ChartClick.Shuffle -> onShuffle()
            }

            else -> super.onClick(click)
        }
    }

    /**
     * Queues every track id of the loaded chart for download and does nothing before the detail
     * loads.
     */
    override fun onDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                addToDownloadQueueUseCase(it.audioIds)
            }
        }
    }

    /**
     * Passes the current favourite flag, which is false until the use case's flow first emits.
     */
    override fun onFavourite() {
        viewModelScope.launch {
            favouriteUseCase(key, favourite.value) // Last value
        }
    }

    /**
     * Stores the track ids in the navigation repository before navigating, because the playlist
     * search route is built with no arguments here.
     */
    override fun onLocalSearch() {
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                navArgsRepository.replace(it.audioIds)
                navigate(Route.Search.Playlist)
            }
        }
    }

    /**
     * Ignores the controller itself and only triggers the base autoPlay, which is governed by the
     * route's autoPlay flag.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        autoPlay()
    }

    /**
     * Shares the profile only, while the Instagram variant below receives the whole detail.
     */
    override fun onShare() {
        viewModelScope.launch {
            source.value.ifSuccess { shareUseCase(it.profile) }
        }
    }

    override fun onShareInstagram() {
        viewModelScope.launch {
            source.value.ifSuccess { shareInstagramUseCase(it) }
        }
    }

    /**
     * Needs only the key, so shuffle runs even when the detail has not loaded here.
     */
    override fun onShuffle() {
        viewModelScope.launch {
            shuffleUseCase(key)
        }
    }

}
