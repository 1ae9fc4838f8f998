package hk.norrezo.ui.screen.profile.concert

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.navigation.GoToArtistsUseCase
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class ConcertViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    network: INetworkManager,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
    private val goToArtistsUseCase: GoToArtistsUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val shuffleUseCase: ShuffleUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * The route carries the concert id and the autoPlay flag.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Concert>()
    override val key = Key("PCO", route.id)
    override val autoPlay = route.autoPlay

    /**
     * Starts as Loading, so actions reading source.value before the first emission do nothing.
     */
    private val source = profileRepository.profileDetail(key)
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    private val favourite = favouriteButtonUseCase(key)
        .stateInViewModelScope(initialValue = false)

    val uiState = combine(
        source,
        favourite,
        network.offlineModeFlow(),
    ) { source, favourite, offline ->
        try {
            when (source) {
                is Result.Loading -> ConcertUiState.Loading
                is Result.Success -> {
                    val profile = source.data.profile
                    // Another profile type throws into the catch below.
                    require(profile is Profile.Concert)
                    val playable = source.data.playable
                    ConcertUiState.Success(
                        headerUiState = ConcertUiState.HeaderUiState(
                            thumbnail = profile.thumbnail,
                            title = profile.title,
                            artistThumbnail = source.data.artistThumbnail,
                            artistName = source.data.artistName,
                        ),
                        moduleUiStates = source.data.toUiState(),
                        functionBarUiState = ConcertUiState.FunctionBarUiState(
                            isFavourite = favourite,
                            favouriteEnabled = true,
                            shuffleEnabled = playable,
                        ),
                        moreUiState = ConcertUiState.MoreUiState.Default(
                            title = profile.title,
                            subtitle = source.data.artistName,
                            thumbnail = profile.thumbnail,
                            addToPlaylistEnabled = playable,
                        ),
                    )
                }

                is Result.Error -> ConcertUiState.Error(
                    if (offline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ConcertUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = ConcertUiState.Loading)

    override fun ga() {
        // Nothing is logged until a title is known.
        val title = uiState.value.title
        if (title.isNotBlank()) {
            logScreenView("concert", type = key.type, id = key.id, name = title.zh_HK)
        }
    }

    override fun onMediaControllerReady(mediaController: MediaController) {
        // Playback needs a connected controller, so autoPlay starts from here.
        autoPlay()
    }

    override fun onClick(click: Click) {
        when (click) {
            is ConcertClick -> when (click) {
                ConcertClick.Artist -> onArtist()
                ConcertClick.Favourite -> onFavourite()
                ConcertClick.Shuffle -> onShuffle()
                ConcertClick.More.AddToPlaylist -> onAddToPlaylist()
                ConcertClick.More.Share -> onShare()
                ConcertClick.More.ShareIG -> onShareInstagram()
            }

            else -> super.onClick(click)
        }
    }

    override fun onFavourite() {
        viewModelScope.launch {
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
            source.value.ifSuccess { shareUseCase(it.profile) }
        }
    }

    override fun onShareInstagram() {
        viewModelScope.launch {
            source.value.ifSuccess { shareInstagramUseCase(it.profile) }
        }
    }

    fun onArtist() {
        viewModelScope.launch {
            source.value.ifSuccess { goToArtistsUseCase(it.artists) }
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            source.value.ifSuccess {
                val profile = it.profile
                if (profile is Profile.Concert) {
                    // A concert's items are videos.
                    addToPlaylistUseCase(it.videoIds, profile.title, profile.thumbnail)
                }
            }
        }
    }
}
