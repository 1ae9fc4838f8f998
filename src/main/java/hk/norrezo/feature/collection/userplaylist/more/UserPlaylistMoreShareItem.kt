/*
 * Renders the share row of a user playlist's bottom sheet with the Material filled share icon and
 * a localized label. The caller's onShare is passed to BottomSheetListItem unchanged, so a tap
 * runs it directly, with no confirmation dialog in between.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.collection.R

@Composable
internal fun LazyItemScope.UserPlaylistMoreShareItem(
    onShare: () -> Unit,
) {
    BottomSheetListItem(
        icon = rememberVectorPainter(image = Icons.Filled.Share),
        text = stringResource(id = R.string.collection_share),
        clickAction = onShare,
    )
}
