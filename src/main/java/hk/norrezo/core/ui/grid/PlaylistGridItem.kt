/*
 * Lays out a playlist grid cell as artwork above a title and a faded subtitle, all left-aligned in
 * one column. Both strings come from the UI state through multiLanguageResource. The two text
 * styles are read from composition locals, so the surrounding theme decides how they look.
 */
package hk.norrezo.core.ui.grid

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

@Composable
fun PlaylistGridItem(
    uiState: PlaylistGridItemUiState,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Artwork
        AlbumGridThumbnail(thumbnail = uiState.thumbnail)

        // Text
        Spacer(modifier = Modifier.size(4.dp))
        // Long titles wrap to at most two lines and end in an ellipsis.
        Text(
            text = multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTitleTextStyle.current,
        )
        // A subtitle that resolves to empty or whitespace-only text is replaced by a fixed
        // literal, and its colour is the title colour at half opacity.
        Text(
            text = multiLanguageResource(uiState.subtitle).ifBlank { "Tunewave" },
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSubtitleTextStyle.current,
        )
    }
}

/**
 * The two annotations render this preview once in light mode and once in dark night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview(
) {
    MoovTheme {
    }
}
