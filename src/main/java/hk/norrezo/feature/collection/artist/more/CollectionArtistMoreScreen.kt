/*
 * Renders a bottom sheet with two rows, edit and reorder, each showing an icon and a label and
 * handing its tap to the matching callback, while dismissing the sheet calls onDismiss. All three
 * callbacks default to empty lambdas, which lets the preview below build the screen without wiring
 * anything up.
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

@Composable
fun CollectionArtistMoreScreen(
    onEdit: () -> Unit = {},
    onReorder: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet gets 16 dp of padding above the first row and 80 dp below the last.
    BottomSheetSurface(
        content = {
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_edit),
                    stringResource(R.string.collection_artist_edit),
                    onEdit,
                )
            }
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_custom_order),
                    stringResource(R.string.collection_reorder),
                    onReorder,
                )
            }
        },
        onDismiss = onDismiss,
        true,
        contentPadding = PaddingValues(top = 16.dp, bottom = 80.dp),
    )
}

/**
 * Two previews render the same sheet in light and night UI modes, each inside MoovTheme so the
 * theme's colours apply.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        CollectionArtistMoreScreen()
    }
}
