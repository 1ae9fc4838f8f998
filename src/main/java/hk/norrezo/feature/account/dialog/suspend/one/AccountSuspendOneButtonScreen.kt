/*
 * Shows a modal dialog with a centred message and a single text button, topped by an illustration
 * that overlaps the card's upper edge. Back presses and taps outside are turned off in the dialog
 * properties, so the button is the way the user reaches onDismiss.
 */
package hk.norrezo.feature.account.dialog.suspend.one

import android.content.res.Configuration
import androidx.compose.foundation.Image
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.account.R

@Composable
fun AccountSuspendOneButtonScreen(
    message: String,
    onDismiss: () -> Unit = {},
) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        // TopStart only positions the Column; the Image below overrides its own alignment to
        // TopCenter.
        Box(Modifier.padding(start = 16.dp, end = 16.dp), contentAlignment = Alignment.TopStart) {
            // The 40dp top padding pushes the card down so the 80dp-tall image straddles it: its
            // upper 40dp sits above the card and its lower 40dp covers the blank top surface.
            Column(Modifier.padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // This empty 40dp surface gives the card its rounded top and a backdrop for the
                // lower half of the image, so the message is never covered.
                Surface(Modifier.height(40.dp).fillMaxWidth(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), content = {})
                // Only bottom corners are rounded here, so together with the surface above it
                // reads as one continuous card.
                Surface(Modifier.wrapContentHeight().fillMaxWidth(), shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)) {
                    Column(Modifier.padding(24.dp)) {
                        Text(
                            modifier = Modifier.wrapContentHeight(),
                            text = message,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.size(24.dp))
                        // align(End) moves just the button to the right edge of the Column, while
                        // the Text keeps its own alignment.
                        AlertDialogTextButton(
                            text = stringResource(R.string.update_payment_method_know_it),
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.align(Alignment.End),
                            onClick = onDismiss,
                        )
                    }
                }
            }
            // Declared after the Column, so the Box draws it on top of the card.
            Image(
                painter = painterResource(id = R.drawable.ic_account_suspended),
                contentDescription = null, contentScale = ContentScale.Inside, modifier = Modifier.size(width = 160.dp, height = 80.dp).align(Alignment.TopCenter))
        }
    }
}

/**
 * The four annotations render light and dark variants in the default and landscape Pixel 5
 * configurations.
 */
@Preview(
    name = "Light",
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
