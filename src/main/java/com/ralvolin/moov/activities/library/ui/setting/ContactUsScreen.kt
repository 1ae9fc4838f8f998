/*
 * Lays out the contact bottom sheet with two tappable rows, email and report. It forwards each tap
 * and the dismissal to lambdas supplied by the caller, so it holds no state of its own.
 */
package com.ralvolin.moov.activities.library.ui.setting

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface

/**
 * Every callback defaults to a no-op, so previews can render the sheet without wiring. The
 * trailing true is passed to BottomSheetSurface by position, not by name.
 */
@Composable
fun ContactUsScreen(
    onEmail: () -> Unit = {},
    onReport: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = BottomSheetSurface(
    items = {
        item {
            BottomSheetListItem(
                painter = painterResource(R.drawable.ic_email),
                text = stringResource(R.string.contact_us_1),
                onClick = onEmail
            )
        }
        item {
            BottomSheetListItem(
                painter = painterResource(R.drawable.ic_about),
                text = stringResource(R.string.contact_us_2),
                onClick = onReport
            )
        }
    },
    onDismiss = onDismiss,
    true
)

/**
 * Renders the sheet in both light and night UI modes inside MoovTheme, using the default no-op
 * callbacks.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() = MoovTheme {
    ContactUsScreen()
}
