/*
 * Shows a modal card telling the user a credit card has expired, with an optional message and
 * Dismiss and Confirm buttons that call back to the caller. The card is built from two stacked
 * surfaces inside a padded box. A card image is drawn afterwards in the same box, so it overlaps
 * the card's top edge. The dialog keeps no state of its own, so the caller decides how long it
 * stays shown by reacting to the two callbacks.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * Both callbacks default to no-ops, so a caller that omits them gets buttons that do nothing, and
 * the dialog closes only when the caller stops composing it.
 */
@Composable
fun CreditCardExpiryScreen(
    title: String?,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back press and outside taps are turned off, so neither reaches onDismissRequest. The user
    // leaves through the buttons, and Dismiss calls the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 40 dp top padding makes room for the image. The image is 80 dp tall and spans 0
            // to 80 dp, while the card starts at 40 dp, so the image's lower half covers the 40 to
            // 80 dp band.
            Column(
                modifier = Modifier.padding(top = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This empty 40 dp surface is the band that the image's lower half covers. It has
                // only top rounded corners and the next surface has only bottom ones, so together
                // they read as one card rounded at all four corners.
                Surface(
                    modifier = Modifier.height(40.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ) { }
                Surface(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null, empty or whitespace-only title drops the text, but the spacer
                        // and buttons below are still drawn. The orEmpty call only turns the
                        // nullable title into the non-null String that Text needs.
                        if (title.isNullOrBlank().not()) {
                            Text(
                                modifier = Modifier.wrapContentHeight(),
                                text = title.orEmpty(),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }

                        // The gap stays even when no title is shown, so the buttons keep a fixed
                        // distance below the top of the padded area.
                        Spacer(modifier = Modifier.size(24.dp))

                        // The row is aligned to the end of the column, so the buttons sit at the
                        // trailing edge even though the column aligns its children to the start.
                        Row(
                            modifier = Modifier.align(Alignment.End),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Dismiss comes first and uses the surface text colour at half
                            // opacity, which leaves Confirm in the primary colour as the stronger
                            // action.
                            AlertDialogTextButton(
                                text = stringResource(R.string.dialog_dismiss),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                onClick = onDismiss,
                            )
                            AlertDialogTextButton(
                                text = stringResource(R.string.dialog_confirm),
                                color = MaterialTheme.colorScheme.primary,
                                onClick = onConfirm,
                            )
                        }
                    }
                }
            }

            // Card image sits on top of the dialog's upper edge
            Image(
                modifier = Modifier.size(160.dp, 80.dp).align(Alignment.TopCenter),
                painter = painterResource(id = R.drawable.ic_credit_card_expired),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )
        }
    }
}

/**
 * Renders the dialog in light and dark mode, each in the default and a landscape phone layout. The
 * title has two lines, which checks wrapping, and the callbacks are left at their defaults.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        CreditCardExpiryScreen(
            title = "信用卡已于 2023年31月31日 到期\n尚未繳付賬單金額 HK$ 100.00",
        )
    }
}
