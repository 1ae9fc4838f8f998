/*
 * Shows a full-screen, centred failure message built from resources: an image, a bold title, a
 * centred detail paragraph, a confirm button and a support text link. The screen keeps no state.
 * Each button turns its tap into a Click value, IAMSmartFailScreenClick.Confirm or
 * IAMSmartFailScreenClick.ContactSupport, and passes it to the single onClick callback, so the
 * caller decides what happens next.
 */
package hk.norrezo.feature.account.v2.iamsmart.fail

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.TextButton
import hk.norrezo.feature.account.R

/**
 * The two previews draw the screen once in the light theme and once with night mode set, so both
 * colour schemes can be checked.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme provides the MaterialTheme colour scheme that the texts and buttons read from.
    MoovTheme {
        IAMSmartFailScreen()
    }
}

/**
 * onClick defaults to a no-op, so a caller that leaves it out gets buttons that do nothing.
 */
@Composable
fun IAMSmartFailScreen(
    onClick: (Click) -> Unit = {},
) {
    // The padding comes after fillMaxSize, so the box still fills the screen while its content is
    // centred 16 dp inside each edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The column wraps its children, so Arrangement.Top only orders them within that height,
        // and the Box's Center alignment still places the whole group mid-screen.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // ContentScale.None draws the drawable at its own size without scaling. A null
            // contentDescription keeps the image out of accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_iamsmart_fail),
                contentDescription = null,
                contentScale = ContentScale.None,
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.iam_smart_fail),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
            // size sets both width and height to 16 dp, but only the height adds space in a
            // column, so this gap matches the height-based spacers.
            Spacer(Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.iam_smart_fail_detail),
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(36.dp))
            // With a minimum width of 219 dp, a long label can widen the button, but a short one
            // never shrinks it below that.
            GreenButton(
                text = stringResource(R.string.iam_smart_fail_confirm),
                modifier = Modifier.widthIn(min = 219.dp),
                onClick = { onClick(IAMSmartFailScreenClick.Confirm) },
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 4.dp
                ),
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = Color.White,
            )
            Spacer(Modifier.height(8.dp))
            // fillMaxWidth takes the full width the padded Box allows, which also widens the
            // column to that width. The other children stay centred because of CenterHorizontally.
            TextButton(
                text = stringResource(R.string.iam_smart_fail_support),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(IAMSmartFailScreenClick.ContactSupport) },
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
