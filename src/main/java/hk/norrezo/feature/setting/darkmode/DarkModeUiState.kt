/*
 * Holds the selected DarkMode for the screen, defaulting to SystemDefault.
 */
package hk.norrezo.feature.setting.darkmode

import hk.norrezo.core.constant.DarkMode

data class DarkModeUiState(
    val mode: DarkMode = DarkMode.SystemDefault
)
