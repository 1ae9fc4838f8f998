/*
 * Renders one bottom sheet row, using the add-to-playlist icon and string, that fires the caller's
 * callback when tapped.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

/**
 * Because it extends LazyItemScope, it can only be called inside lazy list item content, although
 * the body never uses the scope.
 */
@Composable
fun LazyItemScope.UserPlaylistMoreAddToPlaylistItem(
    onAddToPlaylist: () -> Unit,
) {
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_add_to_playlist),
        text = stringResource(R.string.collection_add_to_playlist),
        onClick = onAddToPlaylist
    )
}
