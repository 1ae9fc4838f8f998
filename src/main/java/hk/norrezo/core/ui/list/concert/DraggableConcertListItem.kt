/*
 * Renders one concert row as a thumbnail, a title and subtitle column, and a trailing drag-handle
 * button. The caller passes two modifiers: `modifier` styles the whole row, and
 * `draggableModifier` is chained only onto the handle, so drag gestures start from the handle
 * alone. Title and subtitle text go through `multiLanguageResource`, and their styles come from
 * composition locals set higher in the tree.
 */
package hk.norrezo.core.ui.list.concert

import hk.norrezo.core.ui.icon.DragHandleIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggableConcertListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: ConcertListItemUiState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AudioListThumbnail(uiState.thumbnail)
        Spacer(modifier = Modifier.size(8.dp))
        // With weight 1f the text column takes whatever width is left after the thumbnail, both
        // spacers and the 40dp handle, which keeps the handle pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = multiLanguageResource(uiState.title),
                style = LocalTitleTextStyle.current,
            )
            // The subtitle uses onSurface at 50% alpha, so it reads as secondary to the title
            // while still following the theme's colour scheme.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = multiLanguageResource(uiState.subtitle),
                style = LocalSubtitleTextStyle.current,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The button only serves as the drag handle; clicks do nothing
        IconButton(
            onClick = {},
            modifier = Modifier
                .size(40.dp)
                .then(draggableModifier),
        ) {
            DragHandleIcon()
        }
    }
}
