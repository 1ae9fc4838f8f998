/*
 * View model for a run profile screen. It reads the route id from saved state, uses it to build
 * the profile key and loads that profile's detail as a Result flow. That flow is combined with the
 * offline-mode flag into a RunUiState on the Default dispatcher. A Run button click reads the
 * latest snapshot of the loaded detail and hands a RunProgram to the beat runner use case.
 * Screen-view logging waits until a title is present.
 */
package hk.norrezo.ui.screen.profile.run.main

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
class RunViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    profileRepository: ProfileRepository,
    private val languageManager: LanguageManager,
    offlineProvider: INetworkManager,
    private val beatRunnerUseCase: BeatRunnerUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * Decoded from the navigation arguments, so the view model must be created through a
     * Profile.Run route; its id feeds the key below.
     */
    private val route = savedStateHandle.toRoute<Route.Profile.Run>()

    override val key = Key("PRU", route.id)

    /**
     * Shared by uiState and onClick, so the click handler sees the same loaded detail without
     * subscribing to uiState.
     */
    private val source = profileRepository.profileDetail(key).asResult().stateInViewModelScope(
        initialValue = Result.Loading
    )

    /**
     * Re-emits whenever either the detail result or the offline flag changes, so a failed load
     * switches between the offline and unavailable messages as connectivity changes.
     */
    val uiState: StateFlow<RunUiState> = combine(
        source,
        offlineProvider.offlineModeFlow()
    ) { result, offlineMode ->
        try {
            when (result) {
                is Result.Error -> RunUiState.Error(
                    if (offlineMode) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )

                Result.Loading -> RunUiState.Loading
                is Result.Success -> {
                    val data = result.data
                    val profile = data.profile
                    // Throws if the detail belongs to another profile kind; the catch below turns
                    // that into a plain RunUiState.Error.
                    require(profile is Profile.Run)

                    RunUiState.Success(
                        profile.title,
                        BackgroundUiState(data.image, ImageStyle.Rectangle),
                        profile.thumbnail,
                        result.data.toUiState(),
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while mapping yields the default error state instead of ending the
            // flow.
            RunUiState.Error()
        }
    }.flowOn(Dispatchers.Default).stateInViewModelScope(
        initialValue = RunUiState.Loading
    )

    override fun ga() {
        val title = uiState.value.title
        // Skips logging while the title is blank, so a call made before the detail has loaded logs
        // nothing.
        if (title.isNotBlank()) {
            logScreenView(
                "beat_runner",
                type = key.type,
                id = key.id,
                name = title.zh_HK,
            )
        }
    }

    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Button.Run -> viewModelScope.launch {
                // Reads the current value rather than waiting for data, so a click made before a
                // successful load starts nothing.
                source.value.ifSuccess { data ->
                    beatRunnerUseCase(
                        RunProgram(
                            data.title.value(languageManager.language()),
                            key.type,
                            key.id,
                            key.type,
                            key.id,
                            data.runInterval,
                            false,
                        )
                    )
                }
            }

            else -> super.onClick(click)
        }
    }

    /**
     * Opens the run settings screen through the base class navigation.
     */
    fun onSetting() {
        navigate(Route.Setting.Run)
    }
}
