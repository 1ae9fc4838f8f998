/*
 * Shows a modal dialog with a caller-supplied message, a dismiss button and a confirm button,
 * under an image that overlaps the top of the card. The composable holds no state: the text and
 * both callbacks come from the caller, and every dismiss path goes to the same onDismiss. The card
 * is built from two Surfaces stacked in a Column: an empty rounded header strip and a rounded
 * body. A Box layers the image above both.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription

import android.content.res.Configuration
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
import androidx.compose.foundation.Image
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

@Preview(
    name = "Light"
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * The landscape previews use a rotated Pixel 5 device spec, so the overlapping image can be
 * checked at a shorter height.
 */
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}


/**
 * Both callbacks default to no-ops, so a caller that passes only message gets a dialog whose
 * buttons do nothing.
 */
@Composable
fun ReSubscriptionScreen(
    message: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismissRequest fires on back press or a tap outside the dialog. Routing it to onDismiss
    // makes those gestures act the same as the dismiss button.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 40dp top padding lowers the card so the 100dp image hangs over it. The image
            // spans 0–100dp and the header strip 40–80dp. The body starts at 80dp, and its 24dp
            // padding puts the message at 104dp, just below the image.
            Column(
                modifier = Modifier.padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This strip has no content and only top corners rounded. It joins the body
                // Surface below, which has only bottom corners rounded, to form one card.
                Surface(
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                ) {
                }
                Surface(
                    shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AlertDialogText(text = message)
                        Spacer(modifier = Modifier.size(24.dp))
                        // Aligning the Row to End puts the buttons at the trailing edge. Dismiss
                        // comes first, so confirm is the outermost button.
                        Row(
                            modifier = Modifier.align(Alignment.End),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            AlertDialogTextButton(
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                onClick = onDismiss,
                                text = stringResource(id = R.string.dialog_dismiss)
                            )
                            AlertDialogTextButton(
                                color = MaterialTheme.colorScheme.primary,
                                onClick = onConfirm,
                                text = stringResource(id = R.string.re_subscription_button)
                            )
                        }
                    }
                }
            }

            // The Image is declared after the Column, so it draws on top of the card. A null
            // contentDescription makes accessibility services skip it. ContentScale.Inside only
            // scales the image down to fit 100dp and never enlarges it.
            Image(
                painter = painterResource(id = R.drawable.img_re_subscription),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
        }
    }
}
