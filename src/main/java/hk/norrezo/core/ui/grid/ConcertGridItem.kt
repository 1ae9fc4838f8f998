/*
 * Draws one concert cell using the same column as the chart item: the thumbnail, a 4dp gap, a
 * title of up to two lines, then a one-line subtitle at half opacity. It differs only in the
 * trailing gap at the bottom. Text typography is read from the title and subtitle style
 * composition locals. Text colour comes from MaterialTheme's onSurface, so the cell follows
 * whichever colour scheme the enclosing theme supplies. Both strings are produced by
 * multiLanguageResource from the UI state, and the previews show a sample in light and night
 * modes.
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
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

/**
 * The children are laid out in order from the top, so reordering them changes the visual stacking
 * directly.
 */
@Composable
fun ConcertGridItem(uiState: ConcertGridItemUiState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlbumGridThumbnail(uiState.thumbnail)
        Spacer(
            modifier = Modifier.size(4.dp)
        )
        // Even a very long concert title is cut to two lines with an ellipsis, which keeps the
        // height of the text block bounded.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = multiLanguageResource(uiState.title),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTitleTextStyle.current,
        )
        // The subtitle is held to a single line, and its half alpha dims the onSurface colour
        // without changing the colour itself.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = multiLanguageResource(uiState.subtitle),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSubtitleTextStyle.current,
        )
        // A trailing 4dp gap after the subtitle pads the bottom of the cell, unlike the other two
        // grid items, which end at their text.
        Spacer(
            modifier = Modifier.size(4.dp)
        )
    }
}


/**
 * Both annotations target the same private function, so editing the sample changes the light and
 * dark previews together.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ConcertGridItemPreview()
    }
}
