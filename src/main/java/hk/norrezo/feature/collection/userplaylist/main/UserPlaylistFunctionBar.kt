/*
 * Lays out a download button and a shuffle button in one row, turning each press into a UiClick
 * value passed to the caller's single onClick callback, which defaults to doing nothing.
 */
package hk.norrezo.feature.collection.userplaylist.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.feature.collection.model.UiClick

@Composable
fun UserPlaylistFunctionBar(
    modifier: Modifier = Modifier,
    onClick: (Click) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The caller's modifier goes on this Row rather than the outer Column, so size or padding
        // it sets applies to the button row.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DownloadButton(onClick = { onClick(UiClick.Download) })
            // The weighted spacer takes all leftover width, which pins download to the start and
            // shuffle to the end.
            Spacer(Modifier.weight(1f))
            ShuffleButton(onClick = { onClick(UiClick.Shuffle) })
        }
    }
}
