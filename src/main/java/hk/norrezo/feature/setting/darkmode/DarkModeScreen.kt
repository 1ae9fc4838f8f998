/*
 * Renders a settings page with a toolbar and three selectable dark-mode rows, marking the row
 * whose DarkMode equals uiState.mode as checked. The screen keeps no state of its own: tapping a
 * row only passes that row's DarkMode to onSelect, and the check mark moves only once the caller
 * supplies a new uiState. The toolbar's navigation action goes straight to onNavigation.
 */
package hk.norrezo.feature.setting.darkmode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Options

@Composable
fun DarkModeScreen(
    uiState: DarkModeUiState,
    onNavigation: () -> Unit,
    onSelect: (DarkMode) -> Unit
) {
    // Scaffold hands the content lambda paddingValues for the top bar; the LazyColumn applies them
    // so its rows start below the toolbar rather than under it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_dark_mode),
                onNavigation = onNavigation,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // Each row's checked flag is an equality test against the single uiState.mode
                // value, so at most one of the three rows is checked at a time.
                item {
                    Options(
                        title = stringResource(
                            R.string.setting_dark_mode_system_default,
                        ),
                        checked = uiState.mode == DarkMode.SystemDefault,
                        onClick = { onSelect(DarkMode.SystemDefault) },
                    )
                }
                item {
                    Options(
                        title = stringResource(
                            R.string.setting_dark_mode_system_enable,
                        ),
                        checked = uiState.mode == DarkMode.Enable,
                        onClick = { onSelect(DarkMode.Enable) },
                    )
                }
                // Tapping a row that is already checked still calls onSelect with the same value.
                item {
                    Options(
                        title = stringResource(
                            R.string.setting_dark_mode_system_disable,
                        ),
                        checked = uiState.mode == DarkMode.Disable,
                        onClick = { onSelect(DarkMode.Disable) },
                    )
                }
            }
        },
    )
}
