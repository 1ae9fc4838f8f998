/*
 * Draws one playlist row: a thumbnail, a title that takes the remaining width, and a drag handle
 * icon. The caller passes two modifiers. The first applies to the whole row. The second is chained
 * onto the 40dp handle only, so dragging starts from the handle.
 */
package hk.norrezo.core.ui.list.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.ChartListItemUiState
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggableChartListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: ChartListItemUiState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Thumbnail
        AudioListThumbnail(thumbnail = uiState.thumbnail)

        // Title
        Spacer(modifier = Modifier.size(8.dp))
        // weight(1f) makes the title fill the space between the thumbnail and the handle, so a
        // long title narrows instead of pushing the handle out of the row.
        Text(
            text = multiLanguageResource(uiState.title),
            style = LocalTitleTextStyle.current,
            modifier = Modifier.weight(1f),
        )

        // In the handle, Color.Unspecified keeps the drawable's own colours instead of the
        // button's content colour, and the icon has no content description.
        Spacer(modifier = Modifier.size(4.dp))

        // Drag handle; the click itself does nothing, dragging is handled by draggableModifier
        IconButton(
            modifier = Modifier
                .size(40.dp)
                .then(other = draggableModifier),
            onClick = {},
            content = {
                Icon(
                    tint = Color.Unspecified,
                    painter = painterResource(R.drawable.ic_player_move),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        )
    }
}
