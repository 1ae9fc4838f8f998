/*
 * Opens a bottom sheet with three actions: add to playlist, edit, and reorder. Each row sends its
 * UiClick.More value through onClick and then calls the dismissRequest that BottomSheet passes in,
 * so picking an action also closes the sheet. onDismiss covers closes the sheet starts itself.
 */
package hk.norrezo.ui.screen.collection.video.main.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.ui.screen.collection.model.UiClick

@Composable
internal fun More(
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        onDismissRequest = onDismiss,
        content = remember(onClick) { { dismissRequest -> bottomSheetContent(onClick, dismissRequest) } }
    )
}

private fun LazyListScope.bottomSheetContent(
    onClick: (Click) -> Unit,
    dismissRequest: () -> Unit
) {
    // Items have no keys or content types, so they are tracked by position.
    item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_add_to_playlist),
            text = stringResource(R.string.collection_add_to_playlist),
            onClick = { onClick(UiClick.More.AddToPlaylist); dismissRequest() }
        )
    }
    item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_edit),
            text = stringResource(R.string.collection_edit_playlist),
            onClick = { onClick(UiClick.More.Edit); dismissRequest() }
        )
    }
    item {
        BottomSheetListItem(
            icon = painterResource(R.drawable.ic_custom_order),
            text = stringResource(R.string.collection_reorder),
            onClick = { onClick(UiClick.More.Reorder); dismissRequest() }
        )
    }
}
