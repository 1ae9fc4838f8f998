/*
 * Shows a bottom sheet with a share row and a delete row, the delete row tinted with the theme's
 * error color. Tapping either row runs its callback first, then calls the dismissRequest that
 * BottomSheet passes in.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem

@Composable
fun MoreBottomSheet(
    onShare: () -> Unit = {},
    onDelete: () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // onDismissRequest goes straight to BottomSheet, while each row uses the dismissRequest from
    // the content lambda.
    BottomSheet(onDismissRequest = onDismissRequest) { dismissRequest ->
        item {
            // onShare and onDelete default to no-ops, so a row whose callback was not set only
            // calls dismissRequest.
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_share),
                text = stringResource(R.string.bottom_sheet_share),
                onClick = {
                    onShare.invoke()
                    dismissRequest.invoke()
                }
            )
        }
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_delete),
                text = stringResource(R.string.bottom_sheet_delete_lyricsnap),
                onClick = {
                    onDelete.invoke()
                    dismissRequest.invoke()
                },
                tint = MaterialTheme.colorScheme.error
            )
        }
    }
}
