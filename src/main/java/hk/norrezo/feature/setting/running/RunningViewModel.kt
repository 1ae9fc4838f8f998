/*
 * Builds the running settings screen state by reading three integer preferences as flows and
 * merging them with an in-memory dialog state into one StateFlow. Setter methods commit new values
 * in viewModelScope, and the preference flows re-emit, so uiState follows without a manual
 * refresh. The other methods hand work to an action dispatcher or a navigation provider.
 */
package hk.norrezo.feature.setting.running

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.RunConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RunningViewModel @Inject constructor(
    @RunConfig private val runConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * Wrapping runConfig lets each key be observed as a Flow, and the same preference objects
     * below serve both reads and writes.
     */
    private val runConfigFlowSharedPreferences = FlowSharedPreferences(runConfig)

    /**
     * dialog() writes this, and it feeds combine directly, so dialog changes reach uiState without
     * touching storage.
     */
    val dialogUiState = MutableStateFlow<RunningUiState.DialogUiState>(RunningUiState.DialogUiState.None)

    /**
     * When a key is absent the defaults apply: unit 0, audio guide 1 and cool-down 1, so both
     * toggles read as enabled.
     */
    private val unit = runConfigFlowSharedPreferences.getInt("UNIT", 0)
    private val unitFlow = unit.asFlow()

    private val enableAudioGuide =
        runConfigFlowSharedPreferences.getInt("INSTRUCTION_AUDIO_GUIDE_ENABLE", 1)
    private val enableAudioGuideFlow = enableAudioGuide.asFlow()

    private val enableCoolDown = runConfigFlowSharedPreferences.getInt("COOL_DOWN_ENABLE", 1)
    private val enableCoolDownFlow = enableCoolDown.asFlow()

    // Stored preferences use 1 for enabled
    val uiState: StateFlow<RunningUiState> = combine(
        unitFlow,
        dialogUiState,
        enableAudioGuideFlow,
        enableCoolDownFlow,
    ) { unit, dialog, enableAudioGuide, enableCoolDown ->
        RunningUiState(
            unit,
            dialog,
            enableAudioGuide == 1,
            enableCoolDown == 1,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RunningUiState()
    )

    fun about() {
        actionDispatcher.execute(
            Action.ExternalBrowser.Url(
                "https://music-service.example/running/intro.jsp",
            )
        )
    }

    /**
     * Replacing the value with an equal one does not make the StateFlow emit again.
     */
    fun dialog(dialog: RunningUiState.DialogUiState) {
        dialogUiState.value = dialog
    }

    /**
     * True is stored as 1 and false as 0, matching the check in uiState; the commit runs in a
     * coroutine.
     */
    fun enableAudioGuide(bool: Boolean) {
        viewModelScope.launch {
            enableAudioGuide.setAndCommit(if (bool) 1 else 0)
        }
    }

    fun enableCoolDown(bool: Boolean) {
        viewModelScope.launch {
            enableCoolDown.setAndCommit(if (bool) 1 else 0)
        }
    }

    fun genre() {
        navController.run { navigate("setting/run/genre") }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    /**
     * The value is stored as given, with no range check.
     */
    fun unit(int: Int) {
        viewModelScope.launch {
            unit.setAndCommit(int)
        }
    }
}
