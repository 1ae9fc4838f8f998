/*
 * Lays out one reorderable video row: a thumbnail, then a column with the title and a dimmed
 * subtitle, then a handle icon at the end. The caller passes two modifiers. The first is applied
 * to the whole row. The second, draggableModifier, is attached only to the handle button, so any
 * gesture handling the caller supplies is confined to that 40 dp area rather than the whole row.
 */
package hk.norrezo.core.ui.list.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.thumbnail.VideoListThumbnail

@Composable
public fun DraggableVideoListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: VideoListItemUiState,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        VideoListThumbnail(data = uiState.thumbnail)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the thumbnail, both spacers
        // and the button. Long titles therefore wrap inside the column instead of pushing the
        // handle out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = uiState.title,
                modifier = Modifier.fillMaxWidth(),
                style = LocalTitleTextStyle.current,
            )
            Text(
                text = uiState.subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = LocalSubtitleTextStyle.current,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // onClick does nothing; the button serves as a sized touch target. draggableModifier is
        // chained after size(40.dp), so it acts on that box.
        IconButton(
            onClick = {},
            modifier =
                Modifier
                    .size(40.dp)
                    .then(draggableModifier),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_player_move),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
