/*
 * Shows a Material 3 alert dialog whose message includes the selected count, with a
 * primary-coloured confirm button and a half-transparent dismiss button. The buttons call the
 * caller's onConfirm and onDismiss callbacks, and a dismiss request such as back or an outside tap
 * also calls onDismiss.
 */
package hk.norrezo.feature.collection.video.edit.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.collection.R

/**
 * Every parameter has a default, so it can be called with no arguments. The count goes into the
 * message's format argument as text, so 3 becomes "3".
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.collection_video_edit_delete),
            color = MaterialTheme.colorScheme.primary,
            onClick = onConfirm,
        )
    },
    dismissButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.dialog_dismiss),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            onClick = onDismiss,
        )
    },
    text = {
        AlertDialogText(
            text = stringResource(R.string.collection_video_edit_delete_message, "$selectedCount"),
        )
    },
    containerColor = MaterialTheme.colorScheme.surface,
)

/**
 * These four previews cover light and dark themes on the default device and on a Pixel 5 in
 * landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() = MoovTheme {
    // With the defaults, the message shows a count of 0 and both buttons do nothing.
    ConfirmDialog()
}
