/*
 * Shows a modal dialog saying a runtime permission can no longer be requested, with an optional
 * illustration above a padded block of text and two right-aligned buttons. The image appears only
 * when isEnoughHeight() returns true. The first button calls onDismiss and then onConfirm. The
 * second button and any dismiss request, such as a back press or an outside tap, call only
 * onConfirm. Previews render the dialog in light and dark themes, in both portrait and landscape.
 */
package hk.norrezo.core.ui.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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

@Composable
fun PermissionNeverAskDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // A dismiss request goes to onConfirm, not onDismiss, so closing the dialog from outside acts
    // the same as pressing the completion button.
    Dialog(onDismissRequest = onConfirm) {
        Surface(
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // When isEnoughHeight() is false the image is left out entirely, and the dialog
                // shrinks to the text and buttons.
                if (isEnoughHeight()) {
                    // The image is loaded from the app's assets through a file URI. aspectRatio
                    // 1.222 makes its height the width divided by 1.222, so a 300dp-wide dialog
                    // gets an image about 245dp tall.
                    AsyncImage(
                        model = "file:///android_asset/img_alert_permission_eng.jpg",
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.222f),
                    )
                }
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.runtime_permission_never_ask),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                    )

                    Spacer(Modifier.size(20.dp))

                    // One click runs onDismiss and then onConfirm in that order. Only onDismiss
                    // having run tells the caller this path apart from the completion button.
                    AlertDialogTextButton(
                        modifier = Modifier.align(Alignment.End),
                        text = stringResource(R.string.runtime_permission_change_app_setting),
                        color = MaterialTheme.colorScheme.primary,
                        onClick = {
                            onDismiss()
                            onConfirm()
                        },
                    )
                    Spacer(Modifier.size(4.dp))
                    // This button only calls onConfirm, the same callback used for a dismiss
                    // request.
                    AlertDialogTextButton(
                        modifier = Modifier.align(Alignment.End),
                        text = stringResource(R.string.runtime_permission_complete),
                        color = MaterialTheme.colorScheme.primary,
                        onClick = onConfirm,
                    )
                }
            }
        }
    }
}

/**
 * The four previews cover light and dark themes in portrait and in landscape. No callbacks are
 * passed, so the default no-op lambdas are used.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        PermissionNeverAskDialog()
    }
}
