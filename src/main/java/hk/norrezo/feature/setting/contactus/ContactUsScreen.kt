/*
 * Shows a bottom sheet with two tappable rows, one with an email icon and one with an about icon,
 * and passes each tap and the sheet's dismissal to a callback from the caller. Every callback
 * defaults to doing nothing, so the preview can render the sheet with no arguments.
 */
package hk.norrezo.feature.setting.contactus

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.setting.R

@Composable
fun ContactUsScreen(
    onEmail: () -> Unit = {},
    onReport: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheetSurface(
        content = {
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_email),
                    title = stringResource(R.string.contact_us_1),
                    onClick = onEmail,
                )
            }
            item {
                // The second row calls onReport, not onEmail, even though its icon is the about
                // drawable.
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_about),
                    title = stringResource(R.string.contact_us_2),
                    onClick = onReport,
                )
            }
        },
        onDismiss = onDismiss,
        true
    )
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The screen is wrapped in MoovTheme, so each of the two previews (light and night mode) uses
    // that theme's colours.
    MoovTheme {
        ContactUsScreen()
    }
}
