/*
 * Holds the dark mode the screen shows, which defaults to SystemDefault.
 */
package hk.norrezo.ui.screen.setting.darkmode

import hk.norrezo.core.constant.DarkMode

data class DarkModeUiState(
    val mode: DarkMode = DarkMode.SystemDefault,
)
