/*
 * Renders ChartHeader in the IDE preview, passing only a fixed title to its state.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun PreviewChartHeader() {
    ChartHeader(HeaderUiState.ChartHeaderUiState(title = "Title"))
}
