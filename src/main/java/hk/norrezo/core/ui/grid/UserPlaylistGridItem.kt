/*
 * Lays out one grid cell for a user-made playlist as a vertical stack: the album-style thumbnail,
 * a small gap, the playlist title, then a fixed subtitle. The text takes its style from the title
 * and subtitle composition locals, so callers set fonts by providing those locals rather than by
 * passing arguments.
 */
package hk.norrezo.core.ui.grid

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.grid.UserPlaylistGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

/**
 * Stateless: everything shown is read from uiState on each composition.
 */
@Composable
fun UserPlaylistGridItem(uiState: UserPlaylistGridItemUiState) {
    // Start alignment and TextAlign.Start keep both texts flush with the thumbnail's left edge.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AlbumGridThumbnail(uiState.thumbnail)
        Spacer(modifier = Modifier.size(4.dp))
        // The title is resolved through multiLanguageResource and capped at two lines, so longer
        // titles end in an ellipsis.
        Text(
            text = multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTitleTextStyle.current
        )
        // The subtitle is the same string resource for every playlist, dimmed to half the
        // onSurface alpha and kept to one line.
        Text(
            text = stringResource(id = hk.norrezo.core.ui.R.string.grid_item_my_creation),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSubtitleTextStyle.current
        )
    }
}


@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
