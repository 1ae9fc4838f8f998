/*
 * Drives a profile screen for a shared playlist whose id and auto-play flag come from the
 * navigation route. The profile detail is loaded once as a Result flow and kept as state;
 * favourite and download flags are derived from the key or from that flow. The three are combined
 * into one UI state for the screen. Each user action launches a coroutine that reads the latest
 * detail and does nothing unless it is a Success.
 */
package hk.norrezo.ui.screen.profile.shared

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.ShareInstagramUseCase
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.domain.profile.FavouriteButtonUseCase
import hk.norrezo.domain.profile.ShuffleUseCase
import hk.norrezo.domain.profile.UnDownloadButtonUseCase
import hk.norrezo.domain.share.ShareUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SharedViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    favouriteButtonUseCase: FavouriteButtonUseCase,
    unDownloadButtonUseCase: UnDownloadButtonUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val shuffleUseCase: ShuffleUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val shareUseCase: ShareUseCase,
    private val shareInstagramUseCase: ShareInstagramUseCase,
) : ProfileViewModel(applicationContext) {
    /**
     * Decodes the navigation arguments held in saved state, so id and autoPlay come back after
     * process recreation.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Shared>()

    /**
     * The key pairs the fixed type "OUPL" with the route id. The same key feeds the repository
     * lookup, the favourite flag, shuffle and every item's mediaId.
     */
    override val key = Key("OUPL", route.id)
    override val autoPlay = route.autoPlay
    /**
     * Starts as Loading until the repository emits. The action handlers below read its current
     * value rather than collecting it.
     */
    private val source = profileRepository.profileDetail(key).asResult()
        .stateInViewModelScope(initialValue = Result.Loading)
    private val favourite = favouriteButtonUseCase(key)
        .stateInViewModelScope(initialValue = false)
    /**
     * Derived from the source flow itself, so it is re-evaluated as the detail changes.
     */
    private val anyDownload = unDownloadButtonUseCase(source)
        .stateInViewModelScope(initialValue = false)

    /**
     * Re-emits whenever any of the three flows changes. A favourite toggle therefore rebuilds the
     * whole item list from the latest Success data.
     */
    private val uiState = combine(source, favourite, anyDownload) { result, favourite, anyDownload ->
            when (result) {
                is Result.Error -> SharedUiState.Error

                Result.Loading -> SharedUiState.Loading

                is Result.Success -> {
                    with(result.data) {
                        SharedUiState.Success(
                            title = title,
                            author = (profile as? Profile.OtherUserPlaylist)?.author,
                            authorImage = (profile as? Profile.OtherUserPlaylist)?.authorImage,
                            thumbnail = image,
                            favourite = favourite,
                            anyDownload = anyDownload,
                            list = products.map {
                                when (it) {
                                    is Product.Audio -> AudioListItemUiState(it).copy(
                                        mediaId = mediaId {
                                            // Each item's mediaId carries the owning profile's
                                            // type and id plus the product id. Playback can thus
                                            // tell which profile an item was started from.
                                            profile(key.type, key.id)
                                            target = it.id
                                        }
                                    )

                                    is Product.Video -> VideoListItemUiState(it).copy(
                                        mediaId = mediaId {
                                            profile(key.type, key.id)
                                            target = it.id
                                        }
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = SharedUiState.Loading)

    override fun onMediaControllerReady(mediaController: MediaController) {
        autoPlay()
    }

    /**
     * Sends the favourite flag as it is at click time. Before favouriteButtonUseCase first emits,
     * that flag is the initial false.
     */
    override fun onFavourite() {
        viewModelScope.launch {
            favouriteUseCase(key, favourite.value)
        }
    }

    override fun onDownload() {
        viewModelScope.launch {
            // Only the detail's audioIds are handed to the download queue. A click while Loading
            // or Error is silently dropped.
            source.value.ifSuccess { addToDownloadQueueUseCase(it.audioIds) }
        }
    }

    fun onUnDownload() {
        logEvent(
            "button_click",
            hashMapOf("custom_action" to "un_download")
        )
        viewModelScope.launch {
            // Unlike onDownload, this passes the ids of all products, audio and video alike. The
            // mapping runs on the Default dispatcher.
            withContext(Dispatchers.Default) {
                source.value.ifSuccess {
                    unDownloadUseCase(it.products.map(Product::id))
                }
            }
        }
    }

    override fun onShuffle() {
        viewModelScope.launch {
            shuffleUseCase(key)
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            // Passes the whole Success data, not just ids, to the playlist use case.
            source.value.ifSuccess {
                addToPlaylistUseCase(it)
            }
        }
    }

    override fun onShare() {
        viewModelScope.launch {
            // Sharing uses the Profile object, which is available only once the detail has loaded.
            source.value.ifSuccess { shareUseCase(it.profile) }
        }
    }

    override fun onShareInstagram() {
        viewModelScope.launch {
            source.value.ifSuccess { shareInstagramUseCase(it.profile) }
        }
    }

    /**
     * Returns the combined state, whose first value is SharedUiState.Loading.
     */
    fun getUiState() = uiState
}
