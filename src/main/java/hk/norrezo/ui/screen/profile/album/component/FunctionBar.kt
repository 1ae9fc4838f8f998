/*
 * Draws the album action row from FunctionBarUiState flags: download and star on the left, shuffle
 * at the right edge, each calling its matching callback.
 */
package hk.norrezo.ui.screen.profile.album.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.ui.screen.profile.album.AlbumUiState

@Composable
fun FunctionBar(
    uiState: AlbumUiState.FunctionBarUiState,
    onDownload: () -> Unit,
    onFavourite: () -> Unit,
    onShuffle: () -> Unit
) {
    Row(
        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (uiState.downloadEnabled) {
            DownloadButton(onDownload)
            // The 10 dp gap is added only with the download button, so the star sits flush left
            // when download is hidden.
            Spacer(Modifier.width(10.dp))
        }
        if (uiState.favouriteEnabled) {
            StarButton(uiState.isFavourite, onFavourite)
        }
        // Weighted spacer takes all leftover width, keeping shuffle at the right edge even when
        // other buttons are hidden.
        Spacer(Modifier.weight(1f))
        if (uiState.shuffleEnabled) {
            ShuffleButton(onClick = onShuffle)
        }
    }
}
