/*
 * Turns the profile detail for one genre into one screen state for the genre page. It loads that
 * detail from the repository using a key built from the navigation route. The repository result is
 * held as a state flow and combined with the offline-mode flow, so each new result or connectivity
 * change is mapped again to Loading, Error or Success. The current mapped state also supplies the
 * title for the screen-view analytics call.
 */
package hk.norrezo.ui.screen.profile.genre

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class GenreViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    offlineProvider: INetworkManager,
) : ProfileViewModel(applicationContext) {

    /**
     * Reads the typed Genre route from the saved-state arguments; its id picks which genre this
     * screen shows.
     */
    private val route: Route.Profile.Genre = savedStateHandle.toRoute()

    /**
     * The same key drives both the repository query and the analytics call in ga.
     */
    override val key: Key = Key("PG", route.id)

    /**
     * Holds Loading until the first wrapped repository emission arrives.
     */
    private val source: StateFlow<Result<ProfileDetail>> = profileRepository
        .profileDetail(key)
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    val uiState: StateFlow<GenreUiState> = source
        .combine(offlineProvider.offlineModeFlow()) { source, offlineMode ->
            try {
                // An error shows the offline message only when offline mode is on: a failed load
                // with offlineMode true gives ErrorUiState.Offline, and otherwise
                // ContentNotAvailable.
                when (source) {
                    is Result.Error -> GenreUiState.Error(
                        if (offlineMode) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                    )
                    Result.Loading -> GenreUiState.Loading
                    is Result.Success -> {
                        val data = source.data
                        val profile = data.profile
                        // A detail whose profile is not a genre throws here and lands in the catch
                        // below. Passing the check also smart-casts profile, which makes title and
                        // thumbnail reachable.
                        require(profile is Profile.Genre)
                        GenreUiState.Success(
                            title = profile.title,
                            backgroundUiState = BackgroundUiState(
                                path = data.image,
                                imageStyle = ImageStyle.Rectangle
                            ),
                            thumbnail = profile.thumbnail,
                            moduleUiStates = data.toUiState()
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception while mapping, including a failed require or a failure in
                // toUiState, becomes a content-not-available state instead of ending the combined
                // flow.
                GenreUiState.Error(ErrorUiState.ContentNotAvailable)
            }
        }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = GenreUiState.Loading)

    override fun ga() {
        val title = uiState.value.title
        // Logs only once the current state has a non-blank title, using its zh_HK text as the
        // name.
        if (title.isNotBlank())
            logScreenView(
                screenName = "genre",
                id = key.id,
                type = key.type,
                name = title.zh_HK,
            )
    }
}
