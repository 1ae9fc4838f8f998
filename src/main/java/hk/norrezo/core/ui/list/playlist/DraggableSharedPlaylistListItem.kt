/*
 * Renders one shared-playlist row for a reorderable list, laid out like the plain playlist row: a
 * thumbnail, a title and a second line, then a drag handle. The second line is a fixed string
 * resource rather than a value from uiState, so every row shows the same text there. The row
 * modifier goes to the outer Row. draggableModifier is chained after the 40dp size on the handle
 * only.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.SharedPlaylistListItemUiState
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggableSharedPlaylistListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: SharedPlaylistListItemUiState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AudioListThumbnail(uiState.thumbnail)
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives this column the width left after the fixed-size thumbnail, spacers and
        // handle, which keeps the handle at the end of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = multiLanguageResource(uiState.title),
                style = LocalTitleTextStyle.current,
                modifier = Modifier.fillMaxWidth()
            )
            // This text is the same for every item, unlike the title; only its 50% onSurface tint
            // and subtitle style carry over from the subtitle line of the plain row.
            Text(
                text = stringResource(R.string.grid_item_moov_user),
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
            // A null contentDescription leaves the handle without a label for accessibility
            // services.
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
