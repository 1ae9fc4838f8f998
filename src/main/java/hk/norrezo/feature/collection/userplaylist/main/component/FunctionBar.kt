/*
 * Lays out a full-width action row, inset 16dp, with the download button at the start and the
 * shuffle button at the end. Both buttons report through the single onClick callback, as
 * UiClick.Download or UiClick.Shuffle, and the default callback ignores them.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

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
import hk.norrezo.feature.collection.model.UiClick

@Composable
fun FunctionBar(
    onClick: (Click) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownloadButton(onClick = { onClick(UiClick.Download) })
        // The weighted spacer takes all width the buttons leave, which pushes ShuffleButton to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        ShuffleButton(onClick = { onClick(UiClick.Shuffle) })
    }
}
