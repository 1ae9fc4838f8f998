/*
 * Renders one bottom sheet row, using the edit icon and the edit-playlist string, that passes the
 * caller's onEdit callback through as the click handler.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

@Composable
fun LazyItemScope.UserPlaylistMoreEditItem(
    onEdit: () -> Unit,
) {
    // Icon and label resources are resolved during composition.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_edit),
        text = stringResource(R.string.collection_edit_playlist),
        onClick = onEdit
    )
}
