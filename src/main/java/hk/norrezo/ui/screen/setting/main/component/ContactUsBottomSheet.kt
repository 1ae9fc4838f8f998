/*
 * Shows a bottom sheet with two tappable rows, email first and then about, each passing its tap to
 * a callback from the caller; dismissal is reported through onDismissRequest, which callers must
 * always supply.
 */
package hk.norrezo.ui.screen.setting.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem

/**
 * Both click callbacks default to empty lambdas, so a caller may leave out either one.
 */
@Composable
fun ContactUsBottomSheet(
    onEmailClick: () -> Unit = {},
    onAboutClick: () -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    BottomSheet(onDismissRequest = onDismissRequest) {
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_email),
                text = stringResource(R.string.contact_us_1),
                onClick = onEmailClick,
            )
        }
        item {
            BottomSheetListItem(
                icon = painterResource(R.drawable.ic_about),
                text = stringResource(R.string.contact_us_2),
                onClick = onAboutClick,
            )
        }
    }
}
