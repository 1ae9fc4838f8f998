/*
 * Shows a Material 3 confirmation dialog for a delete action in playlist editing, with the given
 * count inserted into the message and the two buttons routed to caller-supplied callbacks.
 */
package hk.norrezo.ui.screen.collection.playlist.edit.component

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

/**
 * Every parameter has a default so the preview can call it bare; count is turned into a String
 * before formatting, so the message resource receives it as text.
 */
@Composable
fun ConfirmDialog(
	count: Int = 0,
	onConfirm: () -> Unit = {},
	onDismiss: () -> Unit = {},
) {
	// The dialog never hides itself: back or outside taps call onDismiss, so the caller must stop
	// composing it in both callbacks.
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			AlertDialogTextButton(
				text = stringResource(R.string.collection_playlist_edit_delete),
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
				text = stringResource(R.string.collection_playlist_edit_delete_message, count.toString()),
			)
		},
		containerColor = MaterialTheme.colorScheme.surface,
	)
}

// region Previews
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
	// The four annotations render light and dark themes, both default and Pixel 5 landscape, using
	// count 0 and no-op callbacks.
	MoovTheme {
		ConfirmDialog()
	}
}
// endregion
