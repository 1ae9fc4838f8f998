/*
 * Bottom bar state, visible by default, grouping info, progress and button sub-states; the info
 * bar starts as None.
 */
package hk.norrezo.feature.audioplayer.model

data class BottomFunctionBarUiState(
    val visible: Boolean = true,
    val infoBarUiState: InfoBarUiState = InfoBarUiState.None,
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),
    val buttonBarUiState: ButtonBarUiState = ButtonBarUiState(),
)
