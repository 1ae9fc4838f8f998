/*
 * Shows a modal dialog that asks the user to sign in, offering a free trial or a login and
 * reporting the choice through callbacks. The card is built from two stacked Surfaces: a header
 * strip with rounded top corners, optionally with the launcher image over it, and a content
 * Surface with rounded bottom corners, so together they look like one card. A single
 * isEnoughHeight() result chooses both the header variant and whether the small note at the bottom
 * is shown. Previews render it in light and dark, in default and landscape devices.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.OutlinedTextButton

/**
 * All three callbacks default to no-ops, so the dialog can be composed without wiring, as the
 * preview does. The buttons only invoke their callbacks and do not close the dialog, so the caller
 * must stop composing it.
 */
@Composable
fun RequestLoginScreen(
    onFreeTrial: () -> Unit = { },
    onLogin: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Read once and reused for both the header and the note, so the two choices always agree
        // within a composition.
        val enoughHeight = isEnoughHeight()
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (enoughHeight) {
                Box {
                    // The 60 dp strip is pinned to the bottom of the Box while the image is pinned
                    // to its top. The Box takes the size of its largest child, so an image taller
                    // than 60 dp overlaps the strip with its lower part.
                    Surface(
                        modifier = Modifier.align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    ) {}

                    Image(
                        modifier = Modifier.align(Alignment.TopCenter).width(100.dp),
                        painter = painterResource(id = R.drawable.ic_launcher_with_padding),
                        contentDescription = null,
                    )
                }
            } else {
                // Without the logo, a 10 dp strip still supplies the rounded top corners that the
                // content Surface below does not have.
                Box {
                    Surface(
                        modifier = Modifier.align(Alignment.BottomCenter)
                            .height(10.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    ) {}
                }
            }

            // Only the bottom corners are rounded, and the top edge meets the header strip
            // directly, which is why both branches draw a strip.
            Surface(
                modifier = Modifier.wrapContentHeight(),
                shape = RoundedCornerShape(
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                )
            ) {
                Column(
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.needLogin),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(Modifier.height(8.dp))

                    // The color is fixed rather than taken from the theme, so it stays the same in
                    // light and dark mode.
                    Text(
                        text = stringResource(R.string.loginDescription),
                        fontSize = 16.sp,
                        color = Color(0xFFDBA53C),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )

                    Spacer(Modifier.height(8.dp))

                    GreenButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.freeTrial),
                        onClick = onFreeTrial
                    )
                    Spacer(Modifier.height(8.dp))
                    // Both buttons fill the width and are separated by the same 8 dp spacing as
                    // the texts above.
                    OutlinedTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.signIn),
                        onClick = onLogin
                    )
                    // When enoughHeight is false, the note is dropped along with the logo.
                    if (enoughHeight) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.loginNote),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            textAlign = TextAlign.Left,
                        )
                    }
                }
            }
        }
    }
}

/**
 * MoovTheme wraps the dialog so that MaterialTheme colors, such as onSurface for the note, resolve
 * in each of the four light, dark and landscape variants.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        RequestLoginScreen()
    }
}
