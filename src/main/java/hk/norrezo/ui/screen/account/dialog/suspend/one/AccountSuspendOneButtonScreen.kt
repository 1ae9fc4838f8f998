/*
 * Draws a modal dialog with a message and a single button whose click calls onDismiss. Back
 * presses and outside taps are turned off, so the button is the user's way to close it. A blank
 * rounded strip and the message card are stacked in a column inside a Box. An image drawn after
 * them sits on top and overlaps the strip. The previews show light and dark themes in portrait and
 * landscape.
 */
package hk.norrezo.ui.screen.account.dialog.suspend.one

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

@Composable
fun AccountSuspendOneButtonScreen(
    message: String,
    onDismiss: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // Box draws its children in declaration order, so the Image placed after the Column paints
        // over it; the 16dp side padding keeps the card off the window edges.
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // The 40dp top padding plus the 40dp strip ends at 80dp, which equals the image's
            // height. The image is aligned to the Box top, so it spans 0–80dp, hangs half over the
            // strip, and its bottom edge meets the message card.
            Column(modifier = Modifier.padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // This empty surface rounds only its top corners and the next one only its bottom
                // corners, so together they look like one rounded card.
                Surface(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    ),
                ) {}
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
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // TextAlign.Center centers lines within the text's own width. In this
                        // Start-aligned column, a short single line sits at the left, and only
                        // wrapped lines show centering.
                        Text(
                            text = message,
                            modifier = Modifier.wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.size(24.dp))
                        // The button calls the same onDismiss as the dialog, so pressing it is
                        // what triggers the route's popBackStack.
                        AlertDialogTextButton(
                            modifier = Modifier.align(Alignment.End),
                            text = stringResource(id = R.string.update_payment_method_know_it),
                            color = MaterialTheme.colorScheme.primary,
                            onClick = onDismiss
                        )
                    }
                }
            }
            // A null contentDescription marks the image as decorative for accessibility;
            // ContentScale.Inside shrinks it to fit the 160×80dp box but never enlarges it.
            Image(
                painter = painterResource(id = R.drawable.ic_account_suspended),
                contentDescription = null,
                modifier = Modifier
                    .size(160.dp, 80.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
        }
    }
}

@androidx.compose.ui.tooling.preview.Preview(name = "Light")
@androidx.compose.ui.tooling.preview.Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@androidx.compose.ui.tooling.preview.Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@androidx.compose.ui.tooling.preview.Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme() {
        
    }
}
