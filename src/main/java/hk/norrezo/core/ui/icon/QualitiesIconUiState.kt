/*
 * Defines four exclusive states naming which bit-depth badges apply: neither, only 24-bit, only
 * 16-bit, or both.
 */
package hk.norrezo.core.ui.icon

sealed class QualitiesIconUiState {
    data object None : QualitiesIconUiState()
    data object Support24bitOnly : QualitiesIconUiState()
    data object Support16bitOnly : QualitiesIconUiState()
    data object SupportBoth : QualitiesIconUiState()
}
