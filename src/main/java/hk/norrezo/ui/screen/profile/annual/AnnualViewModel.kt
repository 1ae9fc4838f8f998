/*
 * Builds the screen state for an annual report profile and handles its download, favourite,
 * shuffle and autoplay actions. The route in saved state supplies the id for the Key. The
 * repository's profile detail for that key becomes one StateFlow of Result, which feeds both the
 * download-availability flow and, with offline mode, the combined uiState. The download, favourite
 * and shuffle handlers read the latest source value, act only on success, and log an analytics
 * event before calling their use case.
 */
package hk.norrezo.ui.screen.profile.annual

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
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.core.model.Profile
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.profile.ShuffleUseCase
import hk.norrezo.domain.profile.UnDownloadButtonUseCase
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

/**
 * Hilt constructs this; only the three use cases needed by later handlers are kept as fields,
 * while the repository, network manager and undownload use case are used just once while the flows
 * are built.
 */
@HiltViewModel
class AnnualViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    offlineProvider: INetworkManager,
    unDownloadButtonUseCase: UnDownloadButtonUseCase,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val shuffleUseCase: ShuffleUseCase,
) : ProfileViewModel(applicationContext) {
    /**
     * Navigation arguments are decoded from SavedStateHandle, so id and autoPlay survive process
     * recreation.
     */
    private val route: Route.Profile.AnnualReport = savedStateHandle.toRoute()
    /**
     * The type string is fixed, and the same literal is sent as custom_type in every logged event
     * below.
     */
    override val key = Key("PUAPL", route.id)
    override val autoPlay = route.autoPlay
    /**
     * Screens start in Loading until the repository's first emission is wrapped as Success or
     * Error.
     */
    private val source: StateFlow<Result<ProfileDetail>> = profileRepository.profileDetail(key).asResult()
        .stateInViewModelScope(initialValue = Result.Loading)
    /**
     * Holds false until the use case emits, so an offline screen first treats downloads as
     * unavailable.
     */
    private val anyDownload: StateFlow<Boolean> = unDownloadButtonUseCase(source)
        .stateInViewModelScope(initialValue = false)
    val uiState: StateFlow<AnnualUiState> = combine(
        source,
        offlineProvider.offlineModeFlow(),
        anyDownload,
    ) { result, isOfflineMode, hasDownload ->
        try {
            when (result) {
                is Result.Error -> {
                    // When the load fails, offline mode turns it into Offline; otherwise it
                    // becomes ContentNotAvailable.
                    val errorState = when {
                        isOfflineMode -> ErrorUiState.Offline
                        else -> ErrorUiState.ContentNotAvailable
                    }
                    AnnualUiState.Error(errorState)
                }

                Result.Loading -> AnnualUiState.Loading
                is Result.Success -> result.data.run {
                    val profile = this.profile
                    // A detail whose profile is another kind makes require throw
                    // IllegalArgumentException, which the catch below turns into
                    // ContentNotAvailable.
                    require(profile is Profile.AnnualReport)
                    val playable = playable
                    val shuffable = playable
                    // Downloading needs playable content, and when offline it also needs existing
                    // downloads; for example, playable but offline with none downloaded gives
                    // false, while playable and online gives true.
                    val downloadable = playable && (!isOfflineMode || hasDownload)
                    val fullListUiState = AnnualUiState.Success(
                        title = profile.title,
                        subtitle = profile.author,
                        downloadEnabled = downloadable,
                        shuffleEnabled = shuffable,
                        favouriteEnabled = playable,
                        thumbnail = profile.thumbnail,
                        background = this.image,
                        moduleUiStates = this.toUiState(),
                    )
                    fullListUiState
                }
            }
        } catch (t: Exception) {
            // Any exception while mapping, including the require above, shows an error instead of
            // ending the flow.
            AnnualUiState.Error(ErrorUiState.ContentNotAvailable)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = AnnualUiState.Loading)

    override fun ga() {
        viewModelScope.launch {
            // The value is read once at call time, so a call made while the source is Loading or
            // Error logs nothing.
            source.value.ifSuccess {
                val name = it.title.zh_HK
                // A blank Hong Kong Chinese title skips the screen-view log.
                if (name.isNotBlank()) {
                    logScreenView(
                        screenName = "annual_chart",
                        type = key.type,
                        id = key.id,
                        name = name,
                    )
                }
            }
        }
    }

    override fun onDownload() {
        // Runs off the main thread because queuing all audio ids may be heavy.
        viewModelScope.launch(Dispatchers.Default) {
            source.value.ifSuccess {
                logEvent(
                    "download",
                    hashMapOf(
                        "custom_tag" to "fansreport",
                        "custom_type" to "PUAPL",
                        "custom_name" to it.title.zh_HK,
                    )
                )
                // Every audio id of the detail is queued in a single call.
                addToDownloadQueueUseCase(it.audioIds)
            }
        }
    }

    override fun onFavourite() {
        viewModelScope.launch {
            source.value.ifSuccess {
                logEvent(
                    "bookmark",
                    hashMapOf(
                        "custom_tag" to "fansreport",
                        "custom_type" to "PUAPL",
                        "custom_name" to it.title.zh_HK,
                    )
                )
                // The whole detail is passed, not just its ids.
                addToPlaylistUseCase(it)
            }
        }
    }

    override fun onMediaControllerReady(mediaController: MediaController) {
        // The controller argument is not used.
        autoPlay()
    }

    override fun onShuffle() {
        viewModelScope.launch {
            source.value.ifSuccess {
                logEvent(
                    "shuffle_play",
                    hashMapOf(
                        "custom_tag" to "fansreport",
                        "custom_type" to "PUAPL",
                        "custom_name" to it.title.zh_HK,
                    )
                )
                // Shuffle is requested by key, not with the loaded detail.
                shuffleUseCase(key)
            }
        }
    }
}
