/*
 * Shows a modal dialog that asks the user to confirm an email address: a header, two text lines,
 * the address from the UI state and a confirm and a cancel button. VerifyEmailScreen wraps
 * everything in a Compose Dialog, verifyEmailSurface stacks a header area over a bottom-rounded
 * card, and verifyEmailContent supplies the card's body as a composable lambda. The three
 * callbacks are passed straight through to the dialog and the buttons, and the dialog keeps no
 * state of its own.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.TextButton
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * onDismiss goes to the Dialog's dismiss request, which is separate from onCancel, so the cancel
 * button and dismissing the dialog can be handled differently. All callbacks default to no-ops, so
 * the preview can pass only the state.
 */
@Composable
fun VerifyEmailScreen(
    uiState: VerifyEmailUiState,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismiss,
        content = { verifyEmailSurface(uiState, onConfirm, onCancel) },
    )
}

@Composable
private fun verifyEmailSurface(
    state: VerifyEmailUiState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // This is read once per composition, and its result chooses between the image header and the
    // plain header below.
    val enoughHeight = isEnoughHeight()
    return Column (
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                if (enoughHeight) {
                    // The 60dp strip sits at the Box's bottom with only its top corners rounded,
                    // so together with the bottom-rounded content Surface it reads as one card.
                    // The Image is declared after the strip, so it is drawn on top of it, and
                    // being top-aligned it rises above the card's edge.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        content = {},
                    )
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .width(100.dp),
                        painter = painterResource(id = R.drawable.image_upgrade_verify_email),
                        contentDescription = null,
                    )
                } else {
                    // When height is short, the image is dropped and only a 16dp strip stays,
                    // which keeps the card's rounded top edge while using less vertical space.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(16.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        content = {},
                    )
                }
            }
        )
        // verifyEmailContent is a plain function called here during composition. The lambda it
        // returns captures state and the callbacks and becomes this Surface's content.
        Surface(
            modifier = Modifier.wrapContentHeight(),
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            content = verifyEmailContent(state, onConfirm, onCancel),
        )
    }
}

/**
 * The function returns a composable lambda instead of being composable itself, so it can be handed
 * directly to a content parameter.
 */
private fun verifyEmailContent(
    state: VerifyEmailUiState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
): @Composable () -> Unit = {
    Column (
        modifier = Modifier.padding(
            start = 24.dp,
            top = 8.dp,
            end = 24.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.verify_mail_root_text1),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.verify_mail_root_text2),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.primary,
        )
        // The address uses the same colour and size as the line above it and is set apart only by
        // the underline.
        Text(
            text = state.email,
            style = TextStyle(textDecoration = TextDecoration.Underline),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Both buttons fill the width, with confirm above cancel and 2dp between them.
        GreenButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.verify_mail_root_positive_button),
            onClick = onConfirm,
        )
        Spacer(modifier = Modifier.height(2.dp))
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.verify_mail_root_negative_button),
            onClick = onCancel,
        )
    }
}

/**
 * Four previews cover light and dark themes in default and landscape Pixel 5 layouts. The
 * landscape ones show the short-height header.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only the email is set here, so every callback keeps its no-op default.
        VerifyEmailScreen(uiState = VerifyEmailUiState(email = "user@mail.example"))
    }
}
