/*
 * Shows a confirmation dialog whose message includes the selected count, with a confirm button
 * that calls onConfirm and a dismiss button that calls onDismiss. The preview renders it in light
 * and dark themes.
 */
package hk.norrezo.feature.collection.playlist.edit.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.collection.R as CollectionResources

/**
 * The defaults let the preview call it with no arguments, so the message shows 0. The count is
 * passed to the string resource as text, not as a number.
 */
@Composable
internal fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back or outside taps also call onDismiss. The dialog never hides itself, so the caller must
    // stop composing it after either callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(CollectionResources.string.collection_playlist_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm
            )

        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(CollectionResources.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        text = {
            AlertDialogText(
                stringResource(
                    CollectionResources.string.collection_playlist_edit_delete_message,
                    selectedCount.toString(),
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Four previews cover light and dark themes, each at the default size and in landscape.
 */
@Preview(name = "Light")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark")
@Preview(
    name = "Light", device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Composable
private fun Preview() {
    // The theme wrapper supplies the colorScheme colors the dialog reads.
    MoovTheme {
        ConfirmDialog()
    }
}
