/*
 * Backs an artist profile screen: it reads the artist id and auto-play flag from the navigation
 * route, then combines the profile detail, the favourite flag and the offline mode flow into one
 * ArtistUiState. Changing any of those three sources produces a new state. The share actions read
 * the latest loaded detail and do nothing until it is a success. Shuffle and auto-play both go
 * through onShuffle, which calls play only inside the requireOnlineUseCase block.
 */
package hk.norrezo.ui.screen.profile.artist.main

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.profile.FavouriteButtonUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ArtistViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    offlineProvider: INetworkManager,
    private val requireOnlineUseCase: RequireOnlineUseCase,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
) : ProfileViewModel(applicationContext) {
    /**
     * The route is decoded from the saved state, so the id and the auto-play flag come from the
     * navigation arguments.
     */
    private val route: Route.Profile.Artist = savedStateHandle.toRoute()
    /**
     * The type "PAT" with the route id forms the one key used for the detail, the favourite flag,
     * toggling and analytics.
     */
    override val key: Key = Key("PAT", route.id)
    override val autoPlay: Boolean = route.autoPlay

    /**
     * The value stays Loading until the repository flow emits through asResult, and onShare and
     * onShareInstagram read whatever it holds at that moment.
     */
    private val source: StateFlow<Result<ProfileDetail>> = profileRepository.profileDetail(key)
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    /**
     * The value starts at false, so the header shows not-favourite until the use case emits.
     */
    private val favourite: StateFlow<Boolean> =
        favouriteButtonUseCase(key).stateInViewModelScope(initialValue = false)

    /**
     * For example, while the detail is an Error, a change in offline mode switches the error
     * between Offline and ContentNotAvailable without reloading.
     */
    val uiState: StateFlow<ArtistUiState> = combine(
        source,
        favourite,
        offlineProvider.offlineModeFlow(),
    ) { result, budgeFavourite, offlineMode ->
        try {
            when (result) {
                is Result.Error -> {
                    ArtistUiState.Error(
                        if (offlineMode) {
                            ErrorUiState.Offline
                        } else {
                            ErrorUiState.ContentNotAvailable
                        },
                    )
                }
                Result.Loading -> ArtistUiState.Loading
                is Result.Success -> result.data.let { detail ->
                    val artist = detail.profile
                    // A non-artist profile throws here, and the catch below turns that into an
                    // error state.
                    require(artist is Profile.Artist)

                    // Tags that are null count as not therapy.
                    val isTherapy = detail.tags?.contains("therapy") ?: false
                    // Shuffle is off when offline or when the tags contain "therapy". For example,
                    // online with tags ["therapy"] gives false.
                    ArtistUiState.Success(
                        backgroundUiState = BackgroundUiState(
                            path = artist.thumbnail,
                            imageStyle = ImageStyle.Square,
                        ),
                        headerUiState = ArtistUiState.HeaderUiState(
                            thumbnail = artist.thumbnail,
                            title = artist.title,
                            isFavourite = budgeFavourite,
                            shuffleEnabled = !offlineMode && !isTherapy,
                        ),
                        moduleUiStates = detail.toUiState(),
                        moreUiState = ArtistUiState.MoreUiState.Default(
                            title = artist.title,
                            thumbnail = artist.thumbnail,
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while mapping the result, including the require above, shows Error,
            // so a bad payload does not leave the screen loading.
            e.printStackTrace()
            ArtistUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }.flowOn(Dispatchers.Default).stateInViewModelScope(initialValue = ArtistUiState.Loading)

    override fun autoPlay() {
        // The call does nothing unless the route asked for auto-play. It runs from
        // onMediaControllerReady.
        if (autoPlay)onShuffle()
    }
    override fun ga() {
        // The title comes from the current UI state, and a blank title means no screen view is
        // logged.
        val title = uiState.value.title
        if (title.isNotBlank()) {
            logScreenView("artist", type = key.type, id = key.id, name = title.zh_HK)
        }
    }
    override fun onFavourite() {
        // This passes the current favourite value, which is still the initial false if the flag
        // has not emitted yet.
        viewModelScope.launch { favouriteUseCase(key, favourite.value) }
    }

    override fun onMediaControllerReady(mediaController: MediaController) {
        autoPlay()
    }
    override fun onShare() {
        viewModelScope.launch {
            // Sharing happens only when the current detail is a Success. Otherwise the coroutine
            // ends without doing anything.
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

    override fun onShuffle() {
        // plays the artist's radio once online access is confirmed
        viewModelScope.launch {
            requireOnlineUseCase {
                // The media id is built as a radio id from route.id, the same id used in key.
                play(mediaId { radio(); id = route.id }.toString())
            }
        }
    }
}
