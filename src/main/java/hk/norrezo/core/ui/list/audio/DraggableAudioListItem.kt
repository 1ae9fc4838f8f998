/*
 * Draws one audio row: thumbnail, then a title over a dimmed subtitle, then a drag handle at the
 * far end. The caller passes two modifiers: the first shapes the whole row, while the second is
 * chained only onto the handle button, so anything it adds acts on that 40 dp area and not on the
 * rest of the row.
 */
package hk.norrezo.core.ui.list.audio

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
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun DraggableAudioListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: AudioListItemUiState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AudioListThumbnail(thumbnail = uiState.thumbnail)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column all width left after the thumbnail, both spacers and
        // the button, so long text takes less room instead of pushing the handle out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.title,
                style = LocalTitleTextStyle.current,
                modifier = Modifier.fillMaxWidth(),
            )
            // The subtitle reuses the theme's onSurface colour at half alpha, so it follows light
            // and dark themes while reading as secondary to the title.
            Text(
                text = uiState.subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = LocalSubtitleTextStyle.current,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.width(4.dp))
        // draggableModifier is applied after size(40.dp), so it works on that fixed 40 dp square
        // around DragHandleIcon.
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
