/*
 * Draws one artist row for a reorderable list: thumbnail, title and a move icon, laid out left to
 * right and centred vertically. The caller passes two modifiers. `modifier` styles the whole row.
 * `draggableModifier` is chained only onto the 40dp handle button, so whatever gesture it carries
 * applies to that area alone and not to the rest of the row.
 */
package hk.norrezo.core.ui.list.artist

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
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.thumbnail.ArtistListThumbnail

@Composable
fun DraggableArtistListItem(
    modifier: Modifier,
    draggableModifier: Modifier,
    uiState: ArtistListItemUiState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ArtistListThumbnail(uiState.thumbnail)
        Spacer(Modifier.size(8.dp))
        // Weight 1f gives the title all width left after the thumbnail, spacers and handle. This
        // keeps the handle pinned at the row's end even when the title is long.
        Text(
            text = multiLanguageResource(uiState.title),
            style = LocalTitleTextStyle.current,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.size(4.dp))
        // The button only hosts the drag handle; clicking it does nothing.
        IconButton(
            onClick = {},
            modifier = Modifier
                .size(40.dp)
                .then(draggableModifier),
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. A null
            // contentDescription leaves the icon without an accessibility label.
            Icon(
                painter = painterResource(R.drawable.ic_player_move),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
