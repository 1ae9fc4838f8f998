/*
 * Lays out a full-width header with a download button at the start and a shuffle button at the far
 * end, each forwarding taps to the callback the caller passes in.
 */
package hk.norrezo.ui.screen.profile.recent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton

/**
 * Both callbacks default to empty lambdas, so a caller may leave either out and that button still
 * shows but does nothing when tapped.
 */
@Composable
fun Header(
    onDownloadClick: () -> Unit = {},
    onShuffleClick: () -> Unit = {},
) {
    // The 16dp start and end padding keeps the buttons off the screen edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted spacer takes whatever width the row has left after the two buttons, which
        // pushes the shuffle button to the end.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // download
            DownloadButton(onDownloadClick)
            // spacer
            Spacer(Modifier.weight(1f))
            // shuffle button
            ShuffleButton(onClick = onShuffleClick)
        }
    }
}
