/*
 * Renders a single bottom sheet row, with the edit-description icon and label, that invokes the
 * caller's onEditDescription callback when tapped.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

@Composable
fun LazyItemScope.UserPlaylistMoreEditDescriptionItem(
    onEditDescription:() -> Unit,
) {
    // The callback reference is handed over as it is, so each tap calls onEditDescription
    // directly, with no extra wrapper in between.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_edit_desc),
        text = stringResource(R.string.collection_edit_playlist_desc),
        onClick = onEditDescription
    )
}
