/*
 * Shows a padded row with a download button at the start and a shuffle button at the end, each
 * only when its state flag is true; both report through one callback with a distinct click value.
 */
package hk.norrezo.ui.screen.collection.audio.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.ui.screen.collection.model.UiClick

@Composable
fun AudioFunctionBar(
    uiState: AudioFunctionBarUiState,
    function: (Click) -> Unit = {},
) = Row(
    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    if (uiState.downloadEnabled) {
        DownloadButton {
            function(UiClick.Download)
        }
    }
    // Weight 1 takes all spare width, so shuffle stays at the far end even when download is
    // hidden.
    Spacer(modifier = Modifier.weight(1f))
    if (uiState.shuffleEnabled) {
        ShuffleButton {
            function(UiClick.Shuffle)
        }
    }
}
