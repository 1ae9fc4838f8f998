/*
 * Holds the chart items that TopChartModule lays out, in row order.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.ui.grid.ChartGridItemUiState

data class TopChartModuleUiState(
    val items: List<ChartGridItemUiState>,
)
