/*
 * Renders a bottom sheet with two actions, edit and reorder, each forwarding its click to a lambda
 * from the caller. The sheet holds no state of its own, so whoever hosts it decides what edit,
 * reorder and dismiss do.
 */
package hk.norrezo.feature.collection.artist.more

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.collection.R

/**
 * All callbacks default to no-ops so the preview can call it with no arguments.
 */
@Composable
fun ArtistMoreScreen(
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Shows a cancel button and pads the list with 80dp at the bottom, leaving room below the last
    // item.
    BottomSheetSurface(
        content = {
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_artist_edit),
                    onClick = onEdit
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = onReorder
                )
            }
        },
        onDismiss = onDismiss,
        showCancelButton = true,
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ArtistMoreScreen()
    }
}
