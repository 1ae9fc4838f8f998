/*
 * Renders one album row for a reorderable list: thumbnail, a title and subtitle resolved through
 * multiLanguageResource, and a trailing drag handle. The caller supplies two modifiers. The first
 * styles the whole row. The second is attached only to the handle, so drag gestures start from
 * that 40dp button and not from the rest of the row.
 */
package hk.norrezo.core.ui.list.album

import hk.norrezo.core.ui.icon.DragHandleIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggableAlbumListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: AlbumListItemUiState,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AudioListThumbnail(thumbnail = uiState.thumbnail)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column all width left after the thumbnail, spacers and handle,
        // so long titles shrink here and the handle stays at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = multiLanguageResource(uiState.title),
                modifier = Modifier.fillMaxWidth(),
                style = LocalTitleTextStyle.current
            )
            // The subtitle uses onSurface at half alpha to sit visually below the title.
            Text(
                text = multiLanguageResource(uiState.subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = LocalSubtitleTextStyle.current
            )
        }

        Spacer(Modifier.width(4.dp))
        // The tap callback is empty; the button serves as the drag target. draggableModifier is
        // chained after size(40.dp), so any gesture it adds covers exactly that 40dp box.
        IconButton(onClick = {}, modifier = Modifier
            .size(40.dp)
            .then(draggableModifier)) {
            DragHandleIcon(
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
