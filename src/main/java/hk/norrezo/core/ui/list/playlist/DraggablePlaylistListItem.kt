/*
 * Renders one playlist row for a reorderable list: a thumbnail, a title and subtitle stack, then a
 * drag handle at the end. The caller supplies two modifiers. The first goes on the whole row. The
 * second goes only on the handle, so any drag gesture the caller attaches is picked up by the
 * handle alone. Both lines of text come from uiState through multiLanguageResource.
 */
package hk.norrezo.core.ui.list.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggablePlaylistListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: PlaylistListItemUiState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AudioListThumbnail(uiState.thumbnail)
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives this column all the width left after the thumbnail, spacers and handle,
        // so the handle keeps its place at the row's end however long the title is.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = multiLanguageResource(uiState.title),
                style = LocalTitleTextStyle.current,
                modifier = Modifier.fillMaxWidth()
            )
            // The subtitle is drawn at half the opacity of onSurface, so it reads as secondary to
            // the title.
            Text(
                text = multiLanguageResource(uiState.subtitle),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = LocalSubtitleTextStyle.current,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(Modifier.width(4.dp))
        // The button only hosts the drag handle; dragging is done by draggableModifier
        IconButton(
            onClick = {},
            modifier = Modifier
                .size(40.dp)
                .then(draggableModifier)
        ) {
            // With contentDescription null, accessibility services get no label for the handle.
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
