/*
 * Shows a dialog with a single button whose body text is taken straight from the
 * ConfirmCancelSubscription dialog state passed in, so whoever builds that state decides the
 * message. The positive button and onDismissRequest both call onDismiss, so the caller gets the
 * same signal from every exit.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.account.member.MemberUiState
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R

private val sampleDialog: @Composable () -> Unit = {
    ConfirmCancelSubscription(
        dialogUiState = MemberUiState.DialogUiState.ConfirmCancelSubscription(
            text = "message"
        )
    )
}

@Composable
internal fun ConfirmCancelSubscription(
    dialogUiState: MemberUiState.DialogUiState.ConfirmCancelSubscription,
    onDismiss: () -> Unit = {},
) {
    // With back press and outside taps turned off, the positive button is the only way out. With
    // the default empty onDismiss, the dialog stays on screen until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.account_cancel_subscription_dialog_positive),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(dialogUiState.text)
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // An empty text string makes the preview show only the button and container, in light and dark
    // theme.
    ThemeM3 {
        ConfirmCancelSubscription(
            dialogUiState = MemberUiState.DialogUiState.ConfirmCancelSubscription(text = ""),
            onDismiss = {},
        )
    }
}
