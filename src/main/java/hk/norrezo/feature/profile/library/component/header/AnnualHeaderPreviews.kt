/*
 * Renders AnnualHeader in the IDE preview from a state with a fixed title and subtitle.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun PreviewAnnualHeader() {
    AnnualHeader(HeaderUiState.AnnualHeaderUiState(title = "Title", subtitle = "MOOV"))
}
