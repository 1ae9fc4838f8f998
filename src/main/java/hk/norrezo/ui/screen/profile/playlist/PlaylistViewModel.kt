/*
 * Backs the playlist profile screen: it decodes the playlist route from saved state, loads that
 * playlist's profile detail as a Result stream, and merges it with favourite, offline,
 * auto-download and downloaded-content flags into a single PlaylistUiState. The `source` StateFlow
 * is the shared state for user actions, and each action that needs playlist data reads its current
 * value and acts only when it holds a Success. Actions run in viewModelScope, so any work they
 * start is cancelled when the ViewModel is cleared.
 */
package hk.norrezo.ui.screen.profile.playlist

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.navigation.NavArgsRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase
import hk.norrezo.domain.profile.FavouriteButtonUseCase
import hk.norrezo.domain.profile.ShuffleUseCase
import hk.norrezo.domain.profile.UnDownloadButtonUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt-injected ViewModel for one playlist, whose identity comes from the navigation route and is
 * fixed for the ViewModel's lifetime.
 */
@HiltViewModel
class PlaylistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    offlineProvider: INetworkManager,
    internal val navArgsRepository: NavArgsRepository,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    unDownloadButtonUseCase: UnDownloadButtonUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    autoDownloadToggleUseCase: AutoDownloadToggleUseCase,
    internal val shareUseCase: ShareUseCase,
    internal val shareInstagramUseCase: ShareInstagramUseCase,
    internal val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    internal val addToPlaylistUseCase: AddToPlaylistUseCase,
    internal val autoDownloadUseCase: AutoDownloadUseCase,
    private val shuffleUseCase: ShuffleUseCase,
    internal val unDownloadUseCase: UnDownloadUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * Property initializers run in declaration order, so `route` and then `key` must exist before
     * `source` and the use-case flows below read `key`.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Playlist>()

    // "PP" is the key type of a playlist profile
    override val key = Key("PP", route.id)
    /**
     * Only consumed through the base class's `autoPlay()`, which runs once the media controller is
     * ready.
     */
    override val autoPlay = route.autoPlay

    /**
     * Starts as Loading, so actions that read `source.value` do nothing until the repository's
     * first emission arrives.
     */
    internal val source = profileRepository.profileDetail(key)
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    private val favourite = favouriteButtonUseCase(key).stateInViewModelScope(initialValue = false)
    /**
     * Derived from `source` rather than from `key`, so whether downloads exist follows the loaded
     * detail.
     */
    private val anyDownload = unDownloadButtonUseCase(source).stateInViewModelScope(initialValue = false)
    private val autoDownloadEnabled = autoDownloadToggleUseCase(key).stateInViewModelScope(initialValue = false)
    /**
     * `combine` emits only after all five flows have emitted once; four already hold initial
     * values, so uiState stays Loading until `offlineModeFlow()` emits. After that, any single
     * change rebuilds the whole state.
     */
    val uiState: StateFlow<PlaylistUiState> = combine(
        source,
        favourite,
        offlineProvider.offlineModeFlow(),
        autoDownloadEnabled,
        anyDownload
    ) { result, favourite, isOffline, isAutoDownloadEnabled, hasAnyDownload ->
        try {
            // A load error shows the Offline screen when offline and ContentNotAvailable
            // otherwise.
            when (result) {
                is Result.Error -> PlaylistUiState.Error(if(isOffline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)
                Result.Loading -> PlaylistUiState.Loading
                is Result.Success -> {
                    val profile = result.data.profile
                    // A non-playlist profile makes `require` throw IllegalArgumentException, which
                    // the catch below turns into ContentNotAvailable.
                    require(profile is Profile.Playlist)
                    // For example, if the detail is playable and the device is offline with no
                    // downloads, `downloadEnabled` is false. Once any content is downloaded, or
                    // the device is online, it becomes true.
                    PlaylistUiState.Success(
                        headerUiState = PlaylistUiState.HeaderUiState(
                            thumbnail = profile.thumbnail,
                            title = profile.title,
                            subtitle = profile.subtitle,
                            text = result.data.description,
                            searchBarEnabled = result.data.downloadable,
                            isFavourite = favourite,
                            favouriteEnabled = true,
                            downloadEnabled = result.data.playable && (!isOffline || hasAnyDownload),
                            shuffleEnabled = result.data.playable
                        ),
                        moduleUiStates = result.data.toUiState(consumeFirstTextModule = true),
                        moreUiState = PlaylistUiState.MoreUiState.Default(
                            title = profile.title,
                            thumbnail = profile.thumbnail,
                            unDownloadEnabled = hasAnyDownload,
                            autoDownloadEnabled = isAutoDownloadEnabled,
                            addToPlaylistEnabled = result.data.playable
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown while building the state, including from `require` and
            // `toUiState`, so the screen shows an error instead of the flow failing.
            PlaylistUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default).stateInViewModelScope(initialValue = PlaylistUiState.Loading)

    /**
     * Turning auto-download off only needs the key, so it does not wait for `source`.
     */
    override fun disableAutoDownload() {
        viewModelScope.launch { autoDownloadUseCase(key, enable = false) }
    }

    /**
     * Turning it on needs the playlist's audio ids, so it is silently skipped if the detail has
     * not loaded successfully.
     */
    override fun enableAutoDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                autoDownloadUseCase(key, enable = true, ids = it.audioIds)
            }
        }
    }

    /**
     * Skips logging while the state's title is blank, and reports the title's `zh_HK` value as the
     * screen name.
     */
    override fun ga() {
        val title = uiState.value.title
        if (title.isNotBlank()) {
            logScreenView(
                screenName = "playlist",
                type = key.type,
                id = key.id,
                name = title.zh_HK
            )
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            source.value.ifSuccess { addToPlaylistUseCase(it) }
        }
    }

    override fun onDownload() {
        viewModelScope.launch {
            source.value.ifSuccess { addToDownloadQueueUseCase(it.audioIds) }
        }
    }

    /**
     * Passes the current favourite flag, and the use case decides the new value from it.
     */
    override fun onFavourite() {
        viewModelScope.launch { favouriteUseCase(key, favourite.value) }
    }

    /**
     * The audio ids are stored in `navArgsRepository` before navigating, so the playlist search
     * screen can read them when it opens.
     */
    override fun onLocalSearch() {
        viewModelScope.launch {
            source.value.ifSuccess {
                navArgsRepository.replace(it.audioIds)
                navigate(Route.Search.Playlist)
            }
        }
    }

    /**
     * The controller argument is unused; readiness only triggers the base class's auto-play.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        autoPlay()
    }

    override fun onShare() {
        viewModelScope.launch {
            source.value.ifSuccess { shareUseCase(it.profile) }
        }
    }

    override fun onShareInstagram() {
        viewModelScope.launch {
            source.value.ifSuccess { shareInstagramUseCase(it.profile) }
        }
    }

    override fun onShuffle() {
        viewModelScope.launch { shuffleUseCase(key) }
    }

    /**
     * The click is logged before the check on `source`, so it is recorded even when nothing is
     * removed. Removal uses product ids, not audio ids.
     */
    fun onUnDownload() {
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                source.value.ifSuccess { detail -> unDownloadUseCase(detail.products.map { it.id }) }
            }
        }
    }
}
