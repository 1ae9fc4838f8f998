/*
 * Shows a bottom sheet with share and delete actions; each item runs the caller's callback first
 * and then the sheet's own dismiss lambda, so picking either closes the sheet.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.profile.R

@Composable
fun MoreBottomSheet(
    onShare: () -> Unit = {},
    onDelete: () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // Items close the sheet through the dismissRequest lambda given by BottomSheet, not by calling
    // onDismissRequest directly.
    BottomSheet(onDismissRequest = onDismissRequest) { dismissRequest ->
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_share),
                stringResource(R.string.bottom_sheet_share),
                onClick = {
                    onShare()
                    dismissRequest()
                },
            )
        }
        // The delete item uses the theme's error colour to set it apart from share.
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_delete),
                stringResource(R.string.bottom_sheet_delete_lyricsnap),
                tintColor = MaterialTheme.colorScheme.error,
                onClick = {
                    onDelete()
                    dismissRequest()
                },
            )
        }
    }
}
