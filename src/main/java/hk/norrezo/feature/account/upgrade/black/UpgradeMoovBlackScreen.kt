/*
 * Shows a success screen as one centered, scrollable column: a square image, three bold lines of
 * text and a full-width button at the end. The screen holds no state. Its only output is the
 * `onBack` callback, which the button fires. The default is a no-op, so the preview can render it
 * without navigation.
 */
package hk.norrezo.feature.account.upgrade.black

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

/**
 * Two previews: one in dark mode, and one on a landscape Pixel 5 spec. The landscape spec has a
 * short viewport, where the column must scroll to reach the button.
 */
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape",
)
@Composable
private fun Preview() {
    MoovTheme {
        UpgradeMoovBlackScreen()
    }
}

@Composable
fun UpgradeMoovBlackScreen(
    onBack: () -> Unit = { },
) {
    // `verticalScroll` comes before the paddings, so the insets and the 25.dp padding sit inside
    // the scrolled content and scroll with it. `statusBarsPadding` consumes the status bar insets,
    // so the following `systemBarsPadding` adds only the remaining system bar space.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .systemBarsPadding()
                .padding(25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `widthIn(max = 200.dp)` with `aspectRatio(1f)` gives a square of at most 200×200 dp. On
        // a narrower column the square shrinks to the available width. `ContentScale.Crop` fills
        // that square without distortion. The null content description marks the image as
        // decorative.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(R.drawable.img_signup_24bit_success)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .widthIn(max = 200.dp)
                    .aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.iab_success_24bit_text1),
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            color = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.iab_success_24bit_text2),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Drawing `onSurface` at 50% alpha dims this third line below the two lines above it.
        Text(
            text = stringResource(R.string.iab_success_24bit_text3),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.size(24.dp))
        // The button's 16.dp horizontal padding adds to the column's 25.dp, so it ends 41.dp from
        // each side.
        GreenButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            onClick = onBack,
            text = stringResource(R.string.iab_success_24bit_button),
        )
    }
}
