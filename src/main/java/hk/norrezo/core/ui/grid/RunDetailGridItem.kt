/*
 * Lays out one grid cell for a run-detail item as a top-aligned column with the item's thumbnail,
 * a small gap, and its title. All content comes from the passed-in RunDetailGridItemUiState, and
 * the cell holds no state of its own.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.ui.grid.RunDetailGridItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

/**
 * Each Preview annotation renders the sample once, in light and then night mode, so both color
 * schemes can be checked.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme must wrap the sample, or the MaterialTheme colors read inside the cell would not
    // come from the app theme.
    MoovTheme {
        RunDetailGridItemPreview()
    }
}

@Composable
fun RunDetailGridItem(
    uiState: RunDetailGridItemUiState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlbumGridThumbnail(uiState.thumbnail)
        // A fixed 4dp gap keeps the title off the thumbnail's bottom edge.
        Spacer(modifier = Modifier.size(4.dp))
        // The title is limited to two lines and then ends in an ellipsis, so long titles cannot
        // push rows of the grid out of line.
        Text(
            text = multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 2
        )
    }
}
