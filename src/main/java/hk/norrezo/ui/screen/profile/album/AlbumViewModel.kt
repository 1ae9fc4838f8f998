/*
 * Builds the album profile screen from the route's album id and turns user actions into use-case
 * calls. The profile detail for the album key becomes a StateFlow of Result that starts at
 * Loading. Favourite, any-download, auto-download, offline mode and badges are merged with it into
 * one AlbumUiState that the screen observes. Action handlers run in viewModelScope. They read the
 * latest snapshot of source or uiState through ifSuccess or products instead of reloading, so they
 * act on whatever data has arrived so far.
 */
package hk.norrezo.ui.screen.profile.album

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.toQualitiesIconUiState
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.AutoDownloadUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.navigation.GoToArtistsUseCase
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val are used only while the flows below are built. Those kept as
 * private fields are needed later by the action handlers.
 */
@HiltViewModel
class AlbumViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    private val badgeRepository: BadgeRepository,
    offlineProvider: INetworkManager,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    unDownloadButtonUseCase: UnDownloadButtonUseCase,
    autoDownloadToggleUseCase: AutoDownloadToggleUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val shuffleUseCase: ShuffleUseCase,
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val goToArtistsUseCase: GoToArtistsUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    private val autoDownloadUseCase: AutoDownloadUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * The typed route is rebuilt from saved state, so the album id and autoPlay flag survive
     * process recreation. The resulting key is shared by every repository and use-case call keyed
     * on this album.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Album>()
    override val key = Key("PAB", route.id)
    override val autoPlay = route.autoPlay

    /**
     * Every other flow and handler reads this single shared StateFlow, so the profile detail is
     * collected once per ViewModel.
     */
    private val source = profileRepository.profileDetail(key)
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    private val favourite = favouriteButtonUseCase(key)
        .stateInViewModelScope(initialValue = false)

    /**
     * Derived from the source flow rather than the key, so it follows the loaded audio list. It
     * reads false until the first emission.
     */
    private val anyDownload = unDownloadButtonUseCase(source)
        .stateInViewModelScope(initialValue = false)

    private val autoDownload = autoDownloadToggleUseCase(key)
        .stateInViewModelScope(initialValue = false)

    /**
     * When source is not a success, ifSuccess() gives null badge ids to the repository. The
     * mapping then works on whatever that returns, possibly null, which produces
     * BadgeUiState(null).
     */
    private val badgeUiState = source.map {
        try {
            val badges = badgeRepository.badges(it.ifSuccess()?.badgeIds)?.map { (rank, path) ->
                BadgeUiState.Item(path, rank)
            }
            BadgeUiState(badges)
        } catch (e: Exception) {
            e.printStackTrace()
            BadgeUiState(null)
        }
    }.flowOn(Dispatchers.IO)
        .stateInViewModelScope(initialValue = BadgeUiState())

    /**
     * The auto-download and any-download flags are paired by an inner combine, so the outer call
     * takes five flows. A new state is rebuilt whenever any input emits.
     */
    val uiState = combine(
        source,
        favourite,
        offlineProvider.offlineModeFlow(),
        badgeUiState,
        combine(autoDownload, anyDownload, ::Pair),
    ) { source, favourite, offline, badge, (autoDownload, anyDownload) ->
        try {
            when (source) {
                is Result.Loading -> AlbumUiState.Loading
                is Result.Success -> {
                    val profile = source.data.profile
                    require(profile is Profile.Album)
                    // Download is allowed offline only when something is already downloaded. For
                    // example, playable with offline true and anyDownload false gives false, while
                    // offline with anyDownload true gives true. Online, only playable matters.
                    AlbumUiState.Success(
                        headerUiState = AlbumUiState.HeaderUiState(
                            thumbnail = profile.thumbnail,
                            title = profile.title,
                            artistThumbnail = source.data.artistThumbnail,
                            artistName = source.data.artistName,
                            badges = badge.list?.map { it.imagePath },
                        ),
                        moduleUiStates = source.data.toUiState(),
                        functionBarUiState = AlbumUiState.FunctionBarUiState(
                            shuffleEnabled = source.data.playable,
                            isFavourite = favourite,
                            favouriteEnabled = true,
                            downloadEnabled = source.data.playable && (!offline || anyDownload),
                        ),
                        badgeUiState = badge,
                        moreUiState = AlbumUiState.MoreUiState.Default(
                            title = profile.title,
                            subtitle = profile.subtitle ?: MultiLanguage(),
                            thumbnail = profile.thumbnail,
                            qualitiesIconUiState = profile.qualities.toQualitiesIconUiState(),
                            unDownloadEnabled = anyDownload,
                            autoDownloadEnabled = autoDownload,
                            addToPlaylistEnabled = source.data.playable,
                        ),
                    )
                }

                is Result.Error -> AlbumUiState.Error(
                    errorUiState = if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable,
                )
            }
        } catch (e: Exception) {
            // Any exception while building the state, including a failed require on a non-album
            // profile, shows Error rather than crashing the flow.
            e.printStackTrace()
            AlbumUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = AlbumUiState.Loading)

    /**
     * The screen view is logged only when the current state's title is not blank, so a call before
     * a titled state exists logs nothing.
     */
    override fun ga() {
        uiState.value.title.let {
            if (it.isNotBlank()) {
                logScreenView("album", type = key.type, id = key.id, name = it.zh_HK)
            }
        }
    }

    /**
     * autoPlay() runs only once a media controller exists, so playback requested by the route's
     * autoPlay flag has a controller to act on.
     */
    override fun onMediaControllerReady(mediaController: MediaController) {
        autoPlay()
    }

    override fun onFavourite() {
        viewModelScope.launch {
            // Passes the favourite flag as currently shown. Before favouriteButtonUseCase first
            // emits, that value is the initial false.
            favouriteUseCase(key, favourite.value)
        }
    }

    override fun onShuffle() {
        viewModelScope.launch {
            shuffleUseCase(key)
        }
    }

    override fun onShare() {
        viewModelScope.launch {
            source.value.ifSuccess {
                shareUseCase(it.profile)
            }
        }
    }

    override fun onShareInstagram() {
        viewModelScope.launch {
            source.value.ifSuccess {
                shareInstagramUseCase(it.profile)
            }
        }
    }

    override fun onDownload() {
        // The audio id list is handed to the download queue on Dispatchers.Default rather than the
        // main thread.
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                addToDownloadQueueUseCase(it.audioIds)
            }
        }
    }

    /**
     * Turning auto-download off needs no audio ids, so this does not depend on source having
     * loaded.
     */
    override fun disableAutoDownload() {
        viewModelScope.launch {
            autoDownloadUseCase(key, false)
        }
    }

    override fun enableAutoDownload() {
        // Turning auto-download on passes the album's current audio ids, so it depends on the
        // profile detail in source.
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                autoDownloadUseCase(key, true, it.audioIds)
            }
        }
    }

    fun onArtist() {
        viewModelScope.launch {
            source.value.ifSuccess {
                goToArtistsUseCase(it.artists)
            }
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            source.value.ifSuccess {
                try {
                    val profile = it.profile
                    // The shared profile type is checked again here. If it is not an album, the
                    // require throws, the exception is printed, and nothing is added to a
                    // playlist.
                    require(profile is Profile.Album)
                    addToPlaylistUseCase(it.audioIds, profile.title, profile.thumbnail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun onUnDownload() {
        // The click is logged before the coroutine starts, so it is recorded even when there are
        // no products to un-download.
        logEvent("button_click", hashMapOf("custom_action" to "un_download"))
        viewModelScope.launch {
            // Ids come from the rendered products, filtered to audio list items, not from
            // source.audioIds. A null products list skips the call, but an empty filtered list
            // still passes an empty id list to the use case.
            uiState.value.products?.filterIsInstance<AudioListItemUiState>()?.map { it.id }?.let { audioIds ->
                unDownloadUseCase(audioIds)
            }
        }
    }

}
