/*
 * Shows a success screen for the upgrade: a decorative image, two bold lines of text and a green
 * button. The layout is one scrolling, horizontally centred column. The screen holds no state. The
 * button only calls the onClick lambda it is given, so the caller decides where the user goes
 * next. The empty default for onClick lets previews build the screen without a handler.
 */
package hk.norrezo.ui.screen.account.upgrade.green

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton

/**
 * Renders the screen twice in the IDE: once in night mode, and once on a landscape Pixel 5 spec to
 * check how the scrolling column copes with little height.
 */
@Composable
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
private fun Preview() {
    MoovTheme {
        UpgradeMoovGreenScreen()
    }
}

@Composable
fun UpgradeMoovGreenScreen(
    onClick: () -> Unit = {},
) {
    // Scroll comes before the padding modifiers, so the insets and the 25dp padding scroll with
    // the content. Status-bar padding is applied first, and the system-bars padding after it adds
    // only the insets not yet consumed, such as the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .systemBarsPadding()
            .padding(25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val context = LocalContext.current
        // Coil loads the drawable resource by ID through a request built with the composition's
        // context.
        val imageRequest = ImageRequest.Builder(context)
            .data(R.drawable.img_signup_16bit_success)
            .build()
        // The width is capped at 200dp and the aspect ratio is 1, so the image is at most
        // 200×200dp. Crop fills that square. The null description marks the image as decorative
        // for accessibility.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .widthIn(max = 200.dp)
                .aspectRatio(1f)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.iab_success_16bit_text1),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.iab_success_16bit_text2),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(Modifier.weight(1f))

        // The button spans the full width inside the 25dp padding and forwards taps unchanged to
        // onClick.
        GreenButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.iab_success_16bit_button)
        )
    }
}
