/*
 * Draws a centred top app bar with a fixed title from string resources. It has a back button that
 * calls onNavigation and, only when showDone is true, a done button that calls onDone. The title
 * and both buttons use the theme's onSurface colour, and the caller decides when showDone changes.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create.component

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton

@Composable
fun Toolbar(
    showDone: Boolean = false,
    onDone: () -> Unit,
    onNavigation: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.add_to_playlist_create_playlist),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        },
        navigationIcon = {
            ToolbarBackButton(
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onNavigation,
            )
        },
        actions = {
            if (showDone) {
                // showDone defaults to false, which leaves the actions slot empty, so onDone
                // cannot fire until the caller passes true.
                ToolbarDoneButton(
                    onClick = onDone,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        },
    )
}
