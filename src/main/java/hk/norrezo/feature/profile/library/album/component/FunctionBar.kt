/*
 * Draws the album's row of action buttons and reports each press through onClick as an AlbumClick
 * value. Each button appears only when its flag in FunctionBarUiState is set. Download and
 * favourite sit at the start, and a weighted spacer pushes shuffle to the end.
 */
package hk.norrezo.feature.profile.library.album.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.feature.profile.library.album.AlbumClick
import hk.norrezo.feature.profile.library.album.AlbumUiState

@Composable
fun FunctionBar(
    uiState: AlbumUiState.FunctionBarUiState,
    onClick: (Click) -> Unit = {},
) {
    Row(
        modifier =
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (uiState.downloadEnabled) {
            DownloadButton { onClick.invoke(AlbumClick.Download) }
            // The 10 dp gap follows the download button only, so when download is hidden the star
            // starts right at the padding edge.
            Spacer(Modifier.width(10.dp))
        }
        if (uiState.favouriteEnabled) {
            // isFavourite sets how the star is drawn, but a press sends only Favourite and carries
            // no new value.
            StarButton(uiState.isFavourite) { onClick.invoke(AlbumClick.Favourite) }
        }
        // Weight 1f takes all the width left over in the Row, so shuffle stays at the end even
        // when the other buttons are hidden.
        Spacer(modifier = Modifier.weight(1f))
        if (uiState.shuffleEnabled) {
            ShuffleButton { onClick.invoke(AlbumClick.Shuffle) }
        }
    }
}
