package hk.norrezo.feature.collection.audio.main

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
 * Row of action buttons.
 * Shows DownloadButton (left) and ShuffleButton (right) when enabled.
 */
@Composable
fun AudioFunctionBar(
    uiState: AudioFunctionBarUiState,
    onClick: (Click) -> Unit = {},
) {
    // Side padding is 16dp with no top padding. The weighted spacer stays even when both buttons
    // are hidden, so the row always fills its width and the shuffle button keeps its right-edge
    // position.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Download button - left side
        if (uiState.downloadEnabled) {
            // Emits UiClick.Download through the shared onClick. The default callback ignores
            // every click.
            DownloadButton(
                onClick = { onClick(UiClick.Download) },
            )
        }

        // Spacer pushes shuffle to the right
        Spacer(Modifier.weight(1f))

        // Shuffle button - right side
        if (uiState.shuffleEnabled) {
            // Hidden when shuffleEnabled is false. The download button still stays left because
            // the spacer absorbs the freed space.
            ShuffleButton(
                onClick = { onClick(UiClick.Shuffle) },
            )
        }
    }
}
