/*
 * Renders the dark-mode settings page: a toolbar with back navigation over a lazy list of three
 * entries, one for each of SystemDefault, Enable and Disable. The screen keeps no state of its
 * own. It reads the current mode from the given DarkModeUiState and reports a tap through
 * onSelect, leaving storage to the caller. An entry is shown as current by comparing uiState.mode
 * with its own DarkMode, so at most one entry matches.
 */
package hk.norrezo.ui.screen.setting.darkmode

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

import com.ralvolin.moov.R

import hk.norrezo.core.constant.DarkMode
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Options

@Composable
fun DarkModeScreen(
    uiState: DarkModeUiState,
    onNavigation: () -> Unit,
    onSelect: (DarkMode) -> Unit,
) {
    // The Scaffold's padding values are applied to the list so the entries start below the
    // toolbar, and systemBarsPadding keeps the page clear of the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.setting_dark_mode),
                onNavigation = onNavigation,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // Tapping an entry only calls onSelect. The current-entry flag moves only after
                // the caller passes in a new uiState that holds the chosen mode.
                item {
                    Options(
                        stringResource(R.string.setting_dark_mode_system_default),
                        uiState.mode == DarkMode.SystemDefault,
                        { onSelect(DarkMode.SystemDefault) },
                    )
                }

                item {
                    Options(
                        stringResource(R.string.setting_dark_mode_system_enable),
                        uiState.mode == DarkMode.Enable,
                        { onSelect(DarkMode.Enable) },
                    )
                }

                item {
                    Options(
                        stringResource(R.string.setting_dark_mode_system_disable),
                        uiState.mode == DarkMode.Disable,
                        { onSelect(DarkMode.Disable) },
                    )
                }
            }
        },
    )
}
