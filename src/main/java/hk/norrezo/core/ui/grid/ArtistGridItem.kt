/*
 * Draws one artist cell for a grid as a top-down column: the artist thumbnail, then the artist
 * name under it. The name is resolved from the UI state's title through multiLanguageResource,
 * centred and cut to two lines. A preview shows the cell in both light and dark mode.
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

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.ArtistGridThumbnail

/**
 * Sets no size or padding of its own, so the grid that hosts it decides the cell's width and outer
 * spacing.
 */
@Composable
fun ArtistGridItem(uiState: ArtistGridItemUiState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Artist thumbnail
        ArtistGridThumbnail(uiState.thumbnail)

        // This 4dp gap and the one after the name keep the text apart from the image above and
        // from whatever is placed below the cell.
        Spacer(Modifier.size(4.dp))

        // Artist name
        Text(
            multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTitleTextStyle.current
        )

        Spacer(Modifier.size(4.dp))
    }
}

/**
 * The two Preview annotations make the tooling draw a light variant and a night-mode variant.
 * MoovTheme wraps the sample so themed colours resolve.
 */
@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        ArtistGridItemPreview()
    }
}
