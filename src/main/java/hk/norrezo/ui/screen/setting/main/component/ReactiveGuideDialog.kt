/*
 * Shows a Material 3 alert dialog titled with the reactive short-key setting text, with confirm
 * and dismiss text buttons and light and dark previews. The dialog keeps no state of its own. The
 * caller decides what happens through the two callbacks, and it must stop composing the dialog to
 * close it.
 */
package hk.norrezo.ui.screen.setting.main.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The default no-op callbacks let the preview render without any wiring.
        ReactiveGuideDialog()
    }
}

@Composable
fun ReactiveGuideDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside the dialog or pressing back calls the same onDismiss as the dismiss button,
    // so the caller cannot tell these apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss,
            )
        },
        title = { Text(text = stringResource(R.string.setting_short_key_reactive)) },
    )
}
