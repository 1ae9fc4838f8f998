/*
 * Renders a bottom sheet with two tappable rows, edit and reorder, each invoking the callback
 * passed in, while dismissal is reported through onDismiss. All callbacks default to no-ops so the
 * screen can render without a view model.
 */
package hk.norrezo.feature.collection.album.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
fun AlbumMoreScreen(
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Rows appear in the order their item blocks are declared, edit above reorder.
    BottomSheetSurface(
        {
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_album_edit),
                    onClick = onEdit,
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_custom_order),
                    text = stringResource(R.string.collection_reorder),
                    onClick = onReorder,
                )
            }
        },
        onDismiss = onDismiss,
        showCancelButton = true,
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

/**
 * Shows the sheet in light and dark modes inside the app theme, with the default no-op callbacks.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme { AlbumMoreScreen() }
}
