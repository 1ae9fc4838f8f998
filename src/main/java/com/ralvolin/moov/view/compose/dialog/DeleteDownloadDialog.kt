/*
 * Shows a modal dialog that asks the user to confirm deleting a download. A rounded card holds a
 * title, a message and a red confirm button, and a separate dismiss button sits below the card.
 * The dialog keeps no state of its own, so the caller decides whether it is shown and reacts
 * through the two callbacks.
 */
package com.ralvolin.moov.view.compose.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.button.RedButton

/**
 * onPositive is called only by the confirm button. onDismiss is called by the dismiss button and
 * also by the dialog's own dismiss request (back press or tap outside). The dialog closes only
 * when the caller stops composing it, so both callbacks must handle that.
 */
@Composable
fun DeleteDownloadDialog(
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The 16dp side padding keeps the card off the screen edges. Centering matters for the
        // dismiss button, which is not full width.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.wrapContentHeight(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // This spacer adds to the card's 16dp padding, giving 36dp above the title
                    // against 16dp below the button.
                    Spacer(Modifier.height(20.dp))

                    Text(
                        text = stringResource(id = R.string.dialog_delete_download_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = R.string.dialog_delete_download_message),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    )

                    Spacer(Modifier.height(20.dp))

                    RedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.dialog_confirm),
                        onClick = onPositive,
                    )
                }
            }

            // The dismiss button sits outside the card, with this small gap between them.
            Spacer(Modifier.height(4.dp))

            DismissButton(onClick = onDismiss)
        }
    }
}

/**
 * This preview passes empty callbacks, so its buttons do nothing.
 */
@Composable
@Preview
fun DeleteDownloadDialogPreview() {
    MoovTheme {
        DeleteDownloadDialog(
            onPositive = {},
            onDismiss = {},
        )
    }
}
