/*
 * Shows a centered success message as a column with an icon, a bold heading, a centered detail
 * text and a green confirm button. The button is the only interaction: it always reports the
 * IAMSmartSuccessScreenClick object through onClick. The screen holds no state, so the caller
 * decides what happens next. The default no-op callback lets the previews render without wiring
 * anything. The light and dark previews wrap the screen in MoovTheme so that the onSurface and
 * primary colours resolve against a theme.
 */
package hk.norrezo.feature.account.v2.iamsmart.success

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import hk.norrezo.feature.account.R

@Composable
fun IAMSmartSuccessScreen(
    onClick: (Click) -> Unit = {}
) {
    // fillMaxSize together with Center alignment centers the column both ways in the available
    // space, and the 16dp padding keeps it away from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Top arrangement only orders the children within the column's own wrapped height, and the
        // surrounding Box does the centering on screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative: a null contentDescription hides it from accessibility
            // services, and ContentScale.None draws the drawable at its own size without scaling.
            Image(
                painter = painterResource(R.drawable.ic_iamsmart_success),
                contentDescription = null,
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.iam_smart_success),
                fontWeight = FontWeight(700),
                fontSize = 24.sp,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The extra 16dp of horizontal padding makes the detail text narrower than the
            // heading, and TextAlign.Center centers each wrapped line.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                text = stringResource(R.string.iam_smart_success_detail),
                style = TextStyle(
                    fontSize = 15.sp,
                    lineHeight = 18.38.sp,
                    fontWeight = FontWeight(400),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // widthIn(min = 205.dp) keeps the button at least 205dp wide even with a short label,
            // and the vertical padding adds 16dp above it on top of the spacer.
            GreenButton(
                modifier = Modifier
                    .widthIn(min = 205.dp)
                    .padding(vertical = 16.dp),
                onClick = { onClick(IAMSmartSuccessScreenClick) },
                text = stringResource(R.string.iam_smart_success_confirm),
                contentColor = Color.White,
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                containerColor = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        IAMSmartSuccessScreen()
    }
}
