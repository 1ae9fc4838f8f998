/*
 * Renders a bottom sheet row, using the custom-order icon and reorder label, whose click calls the
 * caller's onReorder.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

/**
 * The LazyItemScope receiver means this can only be called from lazy list item content, though the
 * scope itself goes unused.
 */
@Composable
fun LazyItemScope.UserPlaylistMoreReorderItem(
    onReorder: () -> Unit,
) {
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_custom_order),
        text = stringResource(R.string.collection_reorder),
        onClick = onReorder
    )
}
