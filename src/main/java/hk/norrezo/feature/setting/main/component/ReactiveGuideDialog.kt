/*
 * Shows a Material 3 alert dialog with a title and two text buttons, and hands each button's click
 * back to the caller through a callback. The body is left empty, so the title is the only text the
 * user sees.
 */
package hk.norrezo.feature.setting.main.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.setting.R

/**
 * Two previews render the same dialog under the app theme, one with night mode switched on.
 */
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ReactiveGuideDialog()
    }
}

/**
 * Both callbacks default to no-ops, which lets the preview call it with no arguments. A tap
 * outside, a back press and the dismiss button all run onDismiss, so the caller cannot tell them
 * apart.
 */
@Composable
fun ReactiveGuideDialog(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onPositive,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(R.string.reactive_guide_title))
        },
    )
}
