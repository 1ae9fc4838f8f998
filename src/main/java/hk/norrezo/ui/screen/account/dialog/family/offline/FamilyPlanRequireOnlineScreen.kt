/*
 * Shows a one-button alert with the family-plan offline message. Confirming runs onConfirm and
 * then onDismiss. Tapping outside or pressing back runs only onDismiss, so offline mode stays
 * unchanged.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline

import android.content.res.Configuration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun FamilyPlanRequireOnlineScreen(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
            ) {
                // onConfirm runs first so the switch starts before onDismiss closes the dialog,
                // and a single tap fires both callbacks.
                onConfirm()
                onDismiss()
            }
        },
        text = {
            AlertDialogText(stringResource(R.string.csl_dialog_family_plan_activation_offline_message))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Four previews cover the light and dark themes, each in the default layout and in landscape on
 * Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The default no-op callbacks let the preview render without a view model.
        FamilyPlanRequireOnlineScreen()
    }
}
