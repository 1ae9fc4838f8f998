package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.runtime.Composable
import hk.norrezo.feature.profile.library.component.row.ModuleUiState as LibraryModuleUiState
import hk.norrezo.feature.profile.library.component.row.RunChartRow as LibraryRunChartRow

/**
 * The run's duration and calories above its speed chart, drawn by the library's run chart row.
 */
@Composable
fun RunChartRow(
    uiState: ModuleUiState.RunChartRowUiState,
) {
    // This copies the three fields into the library's own state type. A field added on either side
    // has to be mapped here by hand.
    LibraryRunChartRow(
        LibraryModuleUiState.RunChartRowUiState(
            duration = uiState.duration,
            calories = uiState.calories,
            intervals = uiState.intervals,
        )
    )
}
