/*
 * Draws one category cell as a top-aligned vertical stack: the album-style thumbnail taken from
 * the UI state, a fixed 4dp gap, then the title text. The title string is produced by
 * multiLanguageResource from uiState.title while composing. The private previews show the sample
 * item inside MoovTheme, once in the default mode and once with the night UI mode flag set.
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
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.ui.grid.CategoryGridItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

/**
 * Unlike the chart and concert items, this one sets a fixed 16sp font size instead of a theme text
 * style and has no subtitle line.
 */
@Composable
fun CategoryGridItem(uiState: CategoryGridItemUiState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlbumGridThumbnail(uiState.thumbnail)
        // Modifier.size reserves 4dp in both directions, but in a Column only the height shows, as
        // the gap between thumbnail and title.
        Spacer(
            modifier = Modifier.size(4.dp)
        )
        // fillMaxWidth lets start alignment and the ellipsis act on the full width the cell is
        // given; a long title wraps to two lines, and the second line is cut with an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = multiLanguageResource(uiState.title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The two stacked Preview annotations render the same composable twice, so both colour schemes can
 * be checked side by side.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        CategoryGridItemPreview()
    }
}
