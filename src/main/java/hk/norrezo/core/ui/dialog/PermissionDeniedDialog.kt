/*
 * Shows a modal dialog with an optional header image, a message from the permission string
 * resources and one confirm button. Closing the dialog by any route calls the same onConfirm
 * callback, so the caller decides whether it stays visible. The previews render it in light and
 * dark, in portrait and landscape.
 */
package hk.norrezo.core.ui.dialog

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun PermissionDeniedDialog(
    onConfirm: () -> Unit = {},
) {
    // A back press or outside tap also calls onConfirm, so the caller must hide the dialog in that
    // callback or it stays on screen.
    Dialog(onDismissRequest = onConfirm) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // When isEnoughHeight() is false the image is skipped, leaving only the text and
                // the button.
                if (isEnoughHeight()) {
                    // The height follows the width at 1.222:1, so a 300dp-wide dialog gets an
                    // image about 245dp tall.
                    AsyncImage(
                        model = "file:///android_asset/img_popup_permission.jpg",
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.222f),
                    )
                }
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AlertDialogText(stringResource(R.string.runtime_permission_never_ask))
                    Spacer(Modifier.size(8.dp))
                    // Aligning to End places the button at the trailing edge, while the text above
                    // stays at the start.
                    AlertDialogTextButton(
                        Modifier.align(Alignment.End),
                        stringResource(R.string.runtime_permission_confirm),
                        MaterialTheme.colorScheme.primary,
                        onConfirm,
                    )
                }
            }
        }
    }
}

/**
 * The landscape previews check the layout in the other orientation, where the image may be
 * dropped.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    // The default empty onConfirm lets the preview render without a caller.
    MoovTheme {
        PermissionDeniedDialog()
    }
}
