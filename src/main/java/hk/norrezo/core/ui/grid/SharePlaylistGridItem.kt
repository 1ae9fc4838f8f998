/*
 * Lays out one grid cell for a shared playlist: a thumbnail, a 4dp gap, a title of up to two lines
 * and a one-line subtitle, all stacked top-down and start-aligned. Text styles come from the
 * LocalTitleTextStyle and LocalSubtitleTextStyle composition locals, so the cell follows whatever
 * styles the surrounding theme provides.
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
import hk.norrezo.core.model.ui.grid.SharedPlaylistGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

/**
 * Renders the sample cell under MoovTheme in both light and night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        SharePlaylistGridItemPreview()
    }
}

@Composable
fun SharePlaylistGridItem(
    uiState: SharedPlaylistGridItemUiState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlbumGridThumbnail(uiState.thumbnail)
        Spacer(modifier = Modifier.size(4.dp))
        // The explicit onSurface color takes precedence over any color set in LocalTitleTextStyle,
        // while size and weight still come from that style.
        Text(
            text = multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = LocalTitleTextStyle.current
        )
        // ifBlank treats empty and whitespace-only subtitles alike, so a subtitle of "  " shows
        // the grid_item_moov_user string instead; the half alpha makes it read as secondary to the
        // title.
        Text(
            text = uiState.subtitle.ifBlank { stringResource(R.string.grid_item_moov_user) },
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = LocalSubtitleTextStyle.current
        )
    }
}
