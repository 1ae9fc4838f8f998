/*
 * Shows a modal permission rationale: an optional header image, an explanatory message and a
 * single continue button. The caller decides what continuing and dismissing do, and must stop
 * composing the dialog to close it. The image is drawn only when isEnoughHeight() returns true.
 * The previews render the dialog in light and dark mode, in portrait and landscape.
 */
package hk.norrezo.core.ui.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * Both callbacks default to no-ops, which lets the preview call it with no arguments. Pressing
 * continue does not call onDismiss, so the caller must hide the dialog itself.
 */
@Composable
fun PermissionRationaleDialog(
    onContinue: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back presses and taps outside call onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column {
                // Image only display when enough height
                if (isEnoughHeight()) {
                    // aspectRatio 1.222 makes the height the width divided by 1.222; a 300dp-wide
                    // dialog gives an image about 245dp tall. The null description marks it as
                    // decorative.
                    AsyncImage(
                        model = "file:///android_asset/img_popup_permission.jpg",
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.222F),
                    )
                }
                // Only this inner column is padded, so the image spans the full width while the
                // text and button sit 16dp in from the edges.
                Column(
                    Modifier.padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.runtime_permission_rationale),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    // Inside a Column, this adds a 20dp vertical gap between the message and the
                    // button.
                    Spacer(
                        modifier = Modifier.size(20.dp)
                    )
                    // Aligned to the end of the column, so the button sits at the trailing edge.
                    AlertDialogTextButton(
                        modifier = Modifier.align(Alignment.End),
                        text = stringResource(R.string.runtime_permission_continue),
                        color = MaterialTheme.colorScheme.primary,
                        onClick = onContinue
                    )
                }
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wrapped in MoovTheme so the preview uses the app theme.
    MoovTheme {
        PermissionRationaleDialog()
    }
}
