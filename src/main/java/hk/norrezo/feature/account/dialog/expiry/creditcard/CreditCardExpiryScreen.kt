/*
 * Shows a modal credit-card-expiry dialog: a rounded card with an optional message and two text
 * buttons, plus an illustration overlapping the card's top edge. The caller supplies both
 * callbacks. The confirm button runs onClick and the dismiss button runs onDismiss. Back press and
 * outside taps are turned off, so the dialog stays up until the caller stops composing it, usually
 * in response to one of the buttons.
 */
package hk.norrezo.feature.account.dialog.expiry.creditcard

import android.content.res.Configuration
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.account.R

@Composable
fun CreditCardExpiryScreen(
    message: String?,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // With both dismiss flags false, back press and outside taps do not trigger onDismissRequest,
    // so the user can only act through the two buttons.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // Box draws its children in order, so the Image declared last sits above the Column. The
        // 16dp side padding keeps the card away from the dialog edges.
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 40dp top padding is half the 80dp image height. The image spans 0 to 80dp from
            // the Box top and the card starts at 40dp, so the lower half of the image overlaps the
            // card's blank header.
            Column(
                modifier = Modifier
                    .padding(
                        top = 40.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This empty 40dp surface rounds only its top corners, and the next surface rounds
                // only its bottom corners, so the two read as one card. It also leaves room under
                // the overlapping image.
                Surface(
                    modifier = Modifier
                        .height(height = 40.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ) {
                }
                // wrapContentHeight lets this lower surface grow with the length of the message.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null, empty or whitespace-only message skips the text, but the 24dp
                        // spacer and the buttons still appear.
                        if (!message.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.wrapContentHeight(),
                                text = message,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                        Spacer(modifier = Modifier.size(24.dp))
                        // align(Alignment.End) moves the button row to the right edge of a Column
                        // whose other children start-align. Dismiss comes first and confirm last.
                        Row(
                            modifier = Modifier
                                .align(Alignment.End),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // onSurface at 50% alpha makes dismiss look secondary next to the
                            // primary-coloured confirm button.
                            AlertDialogTextButton(
                                text = stringResource(R.string.dialog_dismiss),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                onClick = onDismiss,
                            )
                            AlertDialogTextButton(
                                text = stringResource(R.string.dialog_confirm),
                                color = MaterialTheme.colorScheme.primary,
                                onClick = onClick,
                            )
                        }
                    }
                }
            }
            // With a null contentDescription, accessibility services skip the image.
            // ContentScale.Inside only shrinks the drawable if it exceeds the 160x80dp box and
            // never enlarges it.
            Image(
                painter = painterResource(R.drawable.ic_credit_card_expired),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 160.dp, height = 80.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Inside,
            )
        }
    }
}

/**
 * Four previews cover light and dark themes, each in the default configuration and in Pixel 5
 * landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
    }
}
