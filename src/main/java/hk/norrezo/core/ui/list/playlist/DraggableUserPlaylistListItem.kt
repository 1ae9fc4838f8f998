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
import hk.norrezo.core.model.ui.list.UserPlaylistListItemUiState
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

/**
 * User-playlist row with a drag handle for reordering; a user playlist has no subtitle, so only the
 * title is shown beside the thumbnail.
 */
@Composable
fun DraggableUserPlaylistListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: UserPlaylistListItemUiState
) {
    // The caller's modifier styles the whole row, while draggableModifier goes only on the handle,
    // so only a drag that starts on the handle reorders.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AudioListThumbnail(uiState.thumbnail)
        Spacer(Modifier.width(8.dp))
        // Weight 1 gives the title whatever width the thumbnail, spacers and 40dp handle leave, so
        // a long title never pushes the handle off the end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = multiLanguageResource(uiState.title),
                style = LocalTitleTextStyle.current,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // This keeps a 4dp gap between the title and the drag handle.
        Spacer(Modifier.width(4.dp))
        // The button only hosts the drag handle; dragging is done by draggableModifier
        IconButton(
            onClick = {},
            modifier = Modifier
                .size(40.dp)
                .then(draggableModifier)
        ) {
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
