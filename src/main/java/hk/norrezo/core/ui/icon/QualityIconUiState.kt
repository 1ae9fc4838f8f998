/*
 * Lists four single-quality states, two bitrates and two bit depths, each drawn by QualityIcon.
 */
package hk.norrezo.core.ui.icon

sealed class QualityIconUiState {
    object Support128kbps : QualityIconUiState()
    object Support320kbps : QualityIconUiState()
    object Support16bit : QualityIconUiState()
    object Support24bit : QualityIconUiState()
}
