/*
 * Immutable state for the running settings screen, with defaults of unit 0, no dialog and both
 * toggles off.
 */
package hk.norrezo.ui.screen.setting.running.main

data class RunningUiState(
    val unit: Int = 0,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val enableAudioGuide: Boolean = false,
    val enableCoolDown: Boolean = false,
) {
    /**
     * Either no dialog or the unit picker, which carries the unit as a string.
     */
    sealed class DialogUiState {
        data object None : DialogUiState()
        data class SelectUnit(
            val unit: String,
        ) : DialogUiState()
    }
}
