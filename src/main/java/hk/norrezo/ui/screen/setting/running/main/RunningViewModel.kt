/*
 * Builds the running settings screen state from three Int preferences in the RunConfig store
 * (unit, audio guide, cool-down) plus an in-memory dialog state. combine merges them into one
 * RunningUiState, which stateIn shares lazily in viewModelScope. The setters only write
 * preferences through setAndCommit, and the preference flows then re-emit, so uiState follows with
 * no direct update.
 */
package hk.norrezo.ui.screen.setting.running.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Preference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.RunConfig
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RunningViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @RunConfig private val runConfig: SharedPreferences,
    private val customTabsUseCase: CustomTabsUseCase,
) : BaseViewModel(applicationContext) {
    /**
     * Wraps runConfig so each key can be read as a Flow and written with setAndCommit.
     */
    private val runConfigFlowSharedPreferences =
        FlowSharedPreferences(runConfig)

    /**
     * Not persisted; dialog() replaces it, and because it is a combine source each change re-emits
     * uiState.
     */
    val dialogUiState = MutableStateFlow<RunningUiState.DialogUiState>(RunningUiState.DialogUiState.None)

    // Unit
    private val unit: Preference<Int> = runConfigFlowSharedPreferences.getInt("UNIT", 0)
    private val unitFlow: Flow<Int> = unit.asFlow()
    // Audio Guide (stored as 1 = on, 0 = off)
    private val enableAudioGuide = runConfigFlowSharedPreferences.getInt(
        "INSTRUCTION_AUDIO_GUIDE_ENABLE",
        1
    )
    private val enableAudioGuideFlow = enableAudioGuide.asFlow();
    /**
     * Like the audio guide, an unset key reads as 1, so cool-down counts as enabled by default.
     */
    private val enableCoolDown = runConfigFlowSharedPreferences.getInt(
        "COOL_DOWN_ENABLE",
        1
    )
    private val enableCoolDownFlow = enableCoolDown.asFlow();

    /**
     * combine emits only once every source has a value, so collectors see the default
     * RunningUiState() first; e.g. stored UNIT 1, audio 0 and cool-down unset give
     * RunningUiState(1, dialog, false, true).
     */
    val uiState: StateFlow<RunningUiState> = combine(
        unitFlow,
        dialogUiState,
        enableAudioGuideFlow,
        enableCoolDownFlow,
    ) { unit, dialog, audioGuide, coolDown ->
        RunningUiState(
            unit,
            dialog,
            audioGuide == 1,
            coolDown == 1,
        )
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, RunningUiState()
    )

    /**
     * The value is stored as given, with no range check.
     */
    fun unit(unit: Int) {
        viewModelScope.launch {
            this@RunningViewModel.unit.setAndCommit(unit)
        }
    }

    fun genre() {
        // launchSingleTop keeps a second genre screen from stacking when one is already on top.
        navigate(Route.Setting.RunGenre) { launchSingleTop = true }
    }

    fun dialog(dialog: RunningUiState.DialogUiState) {
        dialogUiState.value = dialog
    }

    fun onAbout() {
        customTabsUseCase("https://streaming.example/running/intro.jsp")
    }

    fun enableAudioGuide(enabled: Boolean) {
        viewModelScope.launch {
            this@RunningViewModel.enableAudioGuide.setAndCommit(if (enabled) 1 else 0)
        }
    }

    /**
     * Writes 1 for true and 0 for false, matching the == 1 test in uiState.
     */
    fun enableCoolDown(enabled: Boolean) {
        viewModelScope.launch {
            this@RunningViewModel.enableCoolDown.setAndCommit(if (enabled) 1 else 0)
        }
    }
}
