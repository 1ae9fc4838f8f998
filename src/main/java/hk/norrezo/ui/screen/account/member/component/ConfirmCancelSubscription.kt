/*
 * Shows a single-button notice with no title, whose message comes from MemberUiState's
 * ConfirmCancelSubscription dialog state. Back presses and outside taps are disabled, and
 * onConfirm is both the button action and the dismiss request, so the caller decides when the
 * notice disappears.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.account.member.MemberUiState

@Composable
fun ConfirmCancelSubscription(
    dialogUiState: MemberUiState.DialogUiState.ConfirmCancelSubscription,
    onConfirm: () -> Unit = {}
) {
    // Every way out leads to onConfirm, so the caller must stop composing the dialog there; with
    // the default no-op it keeps showing.
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.account_cancel_subscription_dialog_positive),
                onClick = onConfirm
            )
        },
        text = {
            AlertDialogText(text = dialogUiState.text)
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    )
}

/**
 * Uses an empty message, in light and dark themes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Only the state is passed, so the button uses the no-op default.
        ConfirmCancelSubscription(
            dialogUiState = MemberUiState.DialogUiState.ConfirmCancelSubscription(text = ""),
        )
    }
}
