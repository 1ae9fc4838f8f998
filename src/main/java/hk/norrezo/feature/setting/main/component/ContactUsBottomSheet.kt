/*
 * Shows a bottom sheet with two tappable rows, each pairing an icon with a string resource and
 * forwarding its tap to a caller-supplied callback.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.feature.setting.R

@Composable
fun ContactUsBottomSheet(
    onEmail: () -> Unit = {},
    onReport: () -> Unit = {},
    onDismissRequest: () -> Unit,
) = BottomSheet(onDismissRequest) {
    item {
        BottomSheetListItem(
            painter = painterResource(R.drawable.ic_email),
            text = stringResource(R.string.contact_us_1),
            onClick = onEmail,
        )
    }
    item {
        BottomSheetListItem(
            painter = painterResource(R.drawable.ic_about),
            text = stringResource(R.string.contact_us_2),
            onClick = onReport,
        )
    }
}
