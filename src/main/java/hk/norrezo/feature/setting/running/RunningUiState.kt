/*
 * Holds the running settings state: the unit value, the audio guide and cool down flags, and which
 * dialog is open, if any.
 */
package hk.norrezo.feature.setting.running

data class RunningUiState(
    val unit: Int = 0,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val enableAudioGuide: Boolean = false,
    val enableCoolDown: Boolean = false
) {
    sealed class DialogUiState{
        data object None: DialogUiState()
        data class SelectUnit(val unit: String): DialogUiState()
    }
}
