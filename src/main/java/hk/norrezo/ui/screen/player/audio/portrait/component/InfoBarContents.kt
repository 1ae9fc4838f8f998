/*
 * Preview of the info bar with literal title and subtitle strings, showing how both text lines lay
 * out without real track metadata.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState

@Preview
@Composable
private fun infoBarContent() {
    InfoBar(
        uiState = InfoBarUiState(
            title = "Title",
            subtitle = "Subtitle",
        )
    )
}
