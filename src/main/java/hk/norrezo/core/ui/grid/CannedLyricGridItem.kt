/*
 * Draws one canned-lyric cell for a grid as a start-aligned column: the album cover, a title row
 * with an optional explicit badge, a dimmed one-line subtitle and a qualities icon. Every value
 * comes from a CannedLyricGridItemUiState, and the title is resolved through
 * multiLanguageResource. A preview shows the cell in both light and dark mode.
 */
package hk.norrezo.core.ui.grid

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.SubtitleText
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

@Composable
fun CannedLyricGridItem(uiState: CannedLyricGridItemUiState) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Album cover
        AlbumGridThumbnail(uiState.thumbnail)

        Spacer(Modifier.size(4.dp))

        // Title
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the row width the badge leaves free. A long title
            // then wraps, or ends in an ellipsis after two lines, and the badge stays in view.
            Text(
                multiLanguageResource(uiState.title),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTitleTextStyle.current
            )

            // Explicit icon
            if (uiState.isExplicit) {
                // The badge and its two 8dp spacers appear only for explicit items. Otherwise the
                // title spans the whole row with no trailing gap.
                Spacer(Modifier.size(8.dp))
                ExplicitIcon()
                Spacer(Modifier.size(8.dp))
            }

        }

        val subtitle = uiState.subtitle
        // Drawing onSurface at alpha 0.5 fades the subtitle against the full-strength title. It
        // asks for at most one line, so it adds a single line below a title of up to two lines.
        SubtitleText(
            subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            align = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.size(4.dp))

        // The qualities icon comes last, 4dp below the subtitle, and nothing follows it in the
        // column.
        QualitiesIcon(qualities = uiState.qualities)
    }
}

@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    // MoovTheme wraps the sample so the colour scheme the cell reads resolves in both preview
    // modes.
    MoovTheme {
        CannedLyricGridItemPreview()
    }
}
