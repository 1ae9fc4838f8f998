/*
 * Holds the whole bottom function bar state: a visibility flag plus one sub-state for each bar.
 * Every field has a default, so a no-argument instance is visible with InfoBarUiState.None.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.feature.audioplayer.model.ProgressBarUiState

data class BottomFunctionBarUiState(
    val visible: Boolean = true,
    val infoBarUiState: InfoBarUiState = InfoBarUiState.None,
    val badgeBarUiState: BadgeBarUiState = BadgeBarUiState(),
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),
    val qualityBarUiState: QualityBarUiState = QualityBarUiState(),
    val buttonBarUiState: ButtonBarUiState = ButtonBarUiState(),
)
