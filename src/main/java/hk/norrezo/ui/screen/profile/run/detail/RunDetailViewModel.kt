/*
 * Backs the run detail screen. It builds a profile key from the navigation route and streams that
 * profile's detail from the repository. The detail is combined with the offline flag into a
 * RunUiState, which starts as Loading. Analytics and the Run button read the current values
 * instead of waiting, so each acts only on whatever state is present at that moment.
 */
package hk.norrezo.ui.screen.profile.run.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.domain.BeatRunnerUseCase
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.running.model.RunProgram
import hk.norrezo.ui.screen.profile.ProfileViewModel
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import hk.norrezo.ui.screen.profile.run.RunUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class RunDetailViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    private val beatRunnerUseCase: BeatRunnerUseCase,
) : ProfileViewModel(applicationContext) {

    private val route: Route.Profile.RunDetail = savedStateHandle.toRoute<Route.Profile.RunDetail>()
    /**
     * The same key drives the data request, the analytics event and the RunProgram started from
     * the Run button.
     */
    override val key: Key = Key("PRUP", route.id)
    /**
     * This is held as a StateFlow so onClick can read source.value synchronously. Its value is
     * Loading until the repository first emits.
     */
    private val source: StateFlow<Result<ProfileDetail>> = profileRepository.profileDetail(key).asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    val uiState: StateFlow<RunUiState> = combine(source, offlineProvider.offlineModeFlow()) { result, offlineMode ->
        try {
            // An error maps to Offline when offline mode is on and to ContentNotAvailable
            // otherwise. The combined state is rebuilt whenever either flow emits.
            when (result) {
                is Result.Error -> RunUiState.Error(if (offlineMode) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable)

                Result.Loading -> RunUiState.Loading

                is Result.Success -> {
                    val data = result.data
                    val profile = data.profile
                    // If the detail is not a Profile.Run, this throws. The catch below then turns
                    // the failure into a generic Error state.
                    require(profile is Profile.Run)
                    RunUiState.Success(
                        title = profile.title,
                        backgroundUiState = BackgroundUiState(data.image, ImageStyle.Rectangle),
                        thumbnail = profile.thumbnail,
                        moduleUiStates = data.toUiState(),
                    )
                }
            }
        } catch (_: Exception) {
            // Any exception raised while mapping, including the require failure or one from
            // toUiState, ends up here.
            RunUiState.Error()
        }
    }
        .flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = RunUiState.Loading)

    override fun ga() {
        val title = uiState.value.title
        // Logging is skipped whenever the current state's title is blank.
        if (title.isNotBlank()) logScreenView("beat_runner_detail", type = key.type, id = key.id, name = title.zh_HK)
    }

    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Button.Run -> viewModelScope.launch {
                // If the detail has not loaded successfully, the click does nothing. The title is
                // resolved in whichever language is active at click time.
                source.value.ifSuccess {
                    beatRunnerUseCase(
                        RunProgram(
                            it.title.value(languageManager.language()),
                            key.type, key.id, key.type, key.id, it.runInterval, false
                        )
                    )
                }
            }

            else -> super.onClick(click)
        }
    }

    fun onSetting() = navigate(Route.Setting.Run)
}
