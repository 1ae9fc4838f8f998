/*
 * Builds a centred top app bar for the create-playlist screen. The title comes from a string
 * resource, and the back button forwards to onNavigation. A done action that calls onDone appears
 * only when doneEnabled is true, and since that defaults to false, callers must pass it.
 */
package hk.norrezo.feature.collection.playlist.add.create.component

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import hk.norrezo.feature.collection.R as CollectionResources

@Composable
fun Toolbar(
    doneEnabled: Boolean = false,
    onDone: () -> Unit,
    onNavigation: () -> Unit,
) {
    // The title may wrap onto a second line and is ellipsized beyond two lines, so long
    // translations stay inside the bar.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(CollectionResources.string.add_to_playlist_create_playlist),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        },
        navigationIcon = {
            ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = onNavigation)
        },
        actions = {
            if (doneEnabled) {
                // This button only exists while doneEnabled is true. Otherwise the actions slot is
                // empty and onDone cannot be triggered from the toolbar.
                ToolbarDoneButton(
                    onClick = onDone,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    )
}
