/*
 * Renders one album cell for a grid as a top-aligned column. The column holds a thumbnail, a title
 * row with an optional explicit marker, a dimmed one-line subtitle and a row of quality icons. All
 * content comes from AlbumGridItemUiState. Both text fields are resolved through
 * multiLanguageResource and styled from the theme's local title and subtitle styles.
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
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnail

@Composable
fun AlbumGridItem(uiState: AlbumGridItemUiState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlbumGridThumbnail(thumbnail = uiState.thumbnail)
        Spacer(modifier = Modifier.size(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the row width the icon does not use. A long title
            // wraps to two lines and then ellipsizes, while the explicit icon stays visible at the
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = multiLanguageResource(resource = uiState.title),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTitleTextStyle.current,
            )
            // The 8dp gaps on both sides appear only with the icon. Without it, the title fills
            // the whole row.
            if (uiState.isExplicit) {
                Spacer(modifier = Modifier.size(8.dp))
                ExplicitIcon()
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = multiLanguageResource(resource = uiState.subtitle),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalSubtitleTextStyle.current,
        )
        Spacer(modifier = Modifier.size(4.dp))
        QualitiesIcon(qualities = uiState.qualities)
    }
}

/**
 * The two annotations render the same preview once in light mode and once with night mode on.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        AlbumGridItemPreview()
    }
}
