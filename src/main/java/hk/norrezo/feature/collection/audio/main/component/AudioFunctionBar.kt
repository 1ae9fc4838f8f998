/*
 * Lays out a padded row of optional action buttons and reports each tap to the caller as a UiClick
 * value; AudioFunctionBarUiState decides which buttons appear.
 */
package hk.norrezo.feature.collection.audio.main.component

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
import hk.norrezo.feature.collection.model.UiClick

/**
 * The default callback does nothing, so taps are dropped unless the caller passes a handler.
 */
@Composable
fun AudioFunctionBar(
    uiState: AudioFunctionBarUiState,
    function: (Click) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (uiState.downloadEnabled) {
            DownloadButton(
                onClick = {
                    function(UiClick.Download)
                },
            )
        }
        // The weighted spacer takes all leftover width, so shuffle sits at the right edge even
        // when download is hidden.
        Spacer(Modifier.weight(1f))
        if (uiState.shuffleEnabled) {
            ShuffleButton(onClick = {
                function(UiClick.Shuffle)
            })
        }
    }
}
