/*
 * Builds the video player's top bar by layering a centered title block over the shared core
 * toolbar inside one Box. The title and optional subtitle come from a playback state flow read
 * through a composition local, so the bar recomposes whenever that flow emits. Navigation clicks
 * are passed straight through to the shared toolbar.
 */
package hk.norrezo.feature.videoplayer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.Toolbar

@Composable
fun Toolbar(
    onNavigationClick: () -> Unit
) {
    // collectAsState subscribes for as long as this call stays in composition, and each new state
    // recomposes the texts below.
    val state by LocalPlaybackStateProvider.current.playbackState.collectAsState()

    // The inner Toolbar call resolves to the imported core one rather than to this function,
    // because only that overload takes a title parameter; heightIn sets just a floor, so the Box
    // can grow taller.
    Box(
        modifier = Modifier.heightIn(min = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // Shared toolbar draws only the navigation button; the title is laid out below
        Toolbar(
            onNavigationClick = onNavigationClick,
            title = {}
        )
        // Symmetric 60 dp side padding keeps the centered text away from both edges, and as the
        // later Box child this Column draws over the toolbar.
        Column(
            modifier = Modifier.padding(
                start = 60.dp,
                top = 12.dp,
                end = 60.dp,
                bottom = 12.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kept to one unwrapped line, so a long title ends in an ellipsis instead of making
            // the bar taller.
            Text(
                text = state.title,
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
            // A null subtitle composes no second line, leaving only the title in the Column.
            state.subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            }
        }
    }
}
