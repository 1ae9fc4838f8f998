/*
 * Shows a modal dialog with a message and two text buttons: one calls onDismiss, the other calls
 * onConfirm under a change-payment-method label. The card is two stacked surfaces, a blank 40dp
 * strip with rounded top corners above a body with rounded bottom corners holding the text and
 * buttons. The enclosing Box lays an image over the top of that card. The caller owns all state,
 * and the composable only forwards the two callbacks.
 */
package hk.norrezo.ui.screen.account.dialog.suspend

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * Both callbacks default to no-ops, so a caller that omits onDismiss gets a dialog that stays open
 * until the caller stops composing it.
 */
@Composable
fun AccountSuspendTwoButtonScreen(
    message: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismissRequest reuses onDismiss, so a back press or a tap outside the dialog acts like the
    // dismiss button.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Box(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
            ),
        ) {
            // The 40dp top padding pushes the card down: the 80dp-tall image aligned TopCenter
            // spans 0 to 80dp, so its upper half sits above the card and its lower half covers the
            // blank strip.
            Column(
                modifier = Modifier.padding(
                    top = 40.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The strip's height matches the top padding, giving the image's lower half a
                // card-coloured background.
                Surface(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                    ),
                ) {}
                // Its height follows the message length. Only its bottom corners are rounded, so
                // it joins the strip above.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    ),
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AlertDialogText(text = message)
                        Spacer(Modifier.size(24.dp))
                        // align(Alignment.End) pushes the button row to the right of the
                        // start-aligned column, with dismiss first.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            // Half-alpha onSurface makes dismiss read as secondary beside the
                            // primary-coloured confirm button.
                            AlertDialogTextButton(
                                text = stringResource(R.string.dialog_dismiss),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                                onClick = onDismiss
                            )
                            AlertDialogTextButton(
                                text = stringResource(R.string.update_payment_method_change_now),
                                color = MaterialTheme.colorScheme.primary,
                                onClick = onConfirm
                            )
                        }
                    }
                }
            }
            // Drawn after the card so it overlaps the card's top edge
            Image(
                painter = painterResource(R.drawable.ic_credit_card_expired),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 160.dp, height = 80.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Inside

            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme { }
