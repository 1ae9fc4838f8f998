/*
 * Builds a bottom sheet with three tappable rows for adding to a playlist, editing and reordering,
 * and hands each tap to a callback from the caller. The sheet's dismissal is reported through
 * onDismiss. Each row pairs an icon and a string resource with one callback, and the rows appear
 * in the order they are declared.
 */
package hk.norrezo.feature.collection.video.more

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

/**
 * Every callback defaults to an empty lambda, so callers may wire only the actions they need.
 */
@Composable
fun CollectionVideoMoreScreen(
    onAddToPlaylist: () -> Unit = {},
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The drag handle is shown, with 48dp of padding above the rows and 80dp below.
    BottomSheetSurface(
        onDismiss = onDismiss,
        showDragHandle = true,
        contentPadding = PaddingValues(top = 48.dp, bottom = 80.dp),
        content = {
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_add_to_playlist),
                    text = stringResource(R.string.collection_add_to_playlist),
                    onClick = onAddToPlaylist,
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_edit),
                    text = stringResource(R.string.collection_edit_playlist),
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
    )
}

/**
 * Each annotation renders its own preview, one in the default mode and one in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses only the default callbacks, so tapping a row in the preview does nothing.
        CollectionVideoMoreScreen()
    }
}
