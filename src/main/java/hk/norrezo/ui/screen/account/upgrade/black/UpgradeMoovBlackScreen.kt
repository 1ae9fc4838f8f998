/*
 * Shows a success screen with an image, three bold lines of text and a full-width button in a
 * scrolling, centered column. The button only forwards `onClick`, which defaults to a no-op so the
 * previews can render the screen without any navigation.
 */
package hk.norrezo.ui.screen.account.upgrade.black

import android.content.res.Configuration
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton

/**
 * Two previews cover dark mode and a landscape pixel_5, where the column is short enough that it
 * has to scroll.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        UpgradeMoovBlackScreen()
    }
}

@Composable
fun UpgradeMoovBlackScreen(
    onClick: () -> Unit = {},
) {
    // `statusBarsPadding` comes before `systemBarsPadding`, so the later modifier adds only the
    // insets not already consumed and the status bar inset is not applied twice.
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
        // The image is at most 200dp wide and square because of `aspectRatio(1f)`, and `Crop`
        // fills that square. A null `contentDescription` marks it as decorative for accessibility
        // services.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(R.drawable.img_signup_24bit_success).build(),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 200.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.iab_success_24bit_text1),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.iab_success_24bit_text2),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Half-alpha `onSurface` makes this third line read as secondary text next to the two
        // lines above.
        Text(
            text = stringResource(R.string.iab_success_24bit_text3),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        // The weighted spacer takes any spare height and pushes the button down, while the fixed
        // 24dp spacer after it keeps a minimum gap even when there is no spare height.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(24.dp))
        GreenButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.iab_success_24bit_button),
        )
    }
}
