/*
 * Draws a scrollable success screen with a square image, a bold headline, a bold subline and a
 * full-width button that calls onDoneClick. It holds no state; the route supplies the navigation
 * action, while the previews rely on the empty default.
 */
package hk.norrezo.feature.account.upgrade.green

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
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
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.account.R

@Composable
fun UpgradeMoovGreenScreen(
    onDoneClick: () -> Unit = {},
) {
    // The column takes the whole screen, scrolls vertically and insets for the status and system
    // bars before adding 25dp of padding.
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
        // Coil loads the drawable resource. Width is capped at 200dp and aspectRatio(1f) makes
        // height equal width, so on a 360dp-wide screen the image is 200 by 200dp, and Crop fills
        // that square. The null description marks it as decorative for accessibility.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.img_signup_16bit_success)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 200.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.iab_success_16bit_text1),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.iab_success_16bit_text2),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        // The weighted spacer claims the height left after the other children.
        Spacer(modifier = Modifier.weight(1f))

        GreenButton(
            modifier = Modifier.fillMaxWidth(),
            content = stringResource(R.string.iab_success_16bit_button),
            onClick = onDoneClick,
        )
    }
}

/**
 * Renders the screen twice, once in night mode and once in a landscape Pixel 5 frame.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        UpgradeMoovGreenScreen()
    }
}
