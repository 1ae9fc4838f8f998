package hk.norrezo.feature.profile.library.chart.component

import androidx.compose.runtime.Composable

import hk.norrezo.feature.profile.library.chart.ChartUiState

// Sample header content with placeholder texts.
internal val headerPreviewContent: @Composable () -> Unit = {
    Header(ChartUiState.HeaderUiState(title = "Title", subtitle = "Subtitle"))
}
