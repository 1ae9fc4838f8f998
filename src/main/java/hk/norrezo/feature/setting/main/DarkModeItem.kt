/*
 * Draws the dark mode settings row, whose status text names the DarkMode value stored in uiState
 * and whose tap runs onDarkMode. Unlike the neighbouring items, it draws no divider after the row.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.feature.setting.SettingResources
import hk.norrezo.feature.setting.main.component.IconStatusListItem1

class DarkModeItem(
    private val uiState: MainUiState,
    private val onDarkMode: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = painterResource(id = SettingResources.drawable.ic_dark_mode)
        val label = stringResource(SettingResources.string.setting_dark_mode)
        // Each of the three listed DarkMode values maps to its own string, and any other value
        // leaves the status as an empty string.
        val status = when (uiState.darkMode) {
            DarkMode.Disable -> stringResource(SettingResources.string.setting_dark_mode_system_disable)
            DarkMode.Enable -> stringResource(SettingResources.string.setting_dark_mode_system_enable)
            DarkMode.SystemDefault -> stringResource(SettingResources.string.setting_dark_mode_system_default)
            else -> ""
        }
        IconStatusListItem1(
            icon = icon,
            label = label,
            status = status,
            onClick = onDarkMode
        )
    }
}
