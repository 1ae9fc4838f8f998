/*
 * Renders a full-width action row that only reports taps upward: each button sends its own UiClick
 * value through the single onClick callback, and the caller decides what happens.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
fun FunctionBar(
    onClick: (Click) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DownloadButton(onClick = { onClick(UiClick.Download) })
        // Weight 1 takes all leftover width, which pushes the shuffle button to the far end and
        // leaves download at the start.
        Spacer(Modifier.weight(1f))

        ShuffleButton { onClick(UiClick.Shuffle) }
    }
}
