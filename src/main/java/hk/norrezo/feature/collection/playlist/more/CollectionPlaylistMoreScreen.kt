/*
 * Shows a bottom-sheet menu for a playlist with two rows, edit and reorder, and passes each row's
 * click straight to a callback from the caller. The composable keeps no state of its own. The
 * sheet is always asked to draw dark, and dismissing it calls onDismiss. All callbacks default to
 * doing nothing, so the composable can be shown without any wiring.
 */
package hk.norrezo.feature.collection.playlist.more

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

@Composable
fun CollectionPlaylistMoreScreen(
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(contents = {
        item {
            BottomSheetListItem(
                imageVector = painterResource(R.drawable.ic_edit),
                text = stringResource(R.string.collection_edit_playlist),
                onClick = onEdit,
            )
        }
        item {
            BottomSheetListItem(
                imageVector = painterResource(R.drawable.ic_custom_order),
                text = stringResource(R.string.collection_reorder),
                onClick = onReorder,
            )
        }
    },
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
        isDarkMode = true,
        onDismiss = onDismiss,
    )
}

/**
 * Because isDarkMode is fixed to true, the Light and Dark previews differ only in the theme's
 * night mode, not in the sheet's own mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // No arguments are passed, so every callback is the default no-op and tapping a row in the
        // preview does nothing.
        CollectionPlaylistMoreScreen()
    }
}
