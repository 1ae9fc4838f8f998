/*
 * Draws the landscape header of the annual profile screen from a successful UI state: a 200dp
 * cover image on the left and, beside it, a column holding the title, the subtitle and a row of
 * action buttons. Each button appears only when its enabled flag in the state is true. Its click
 * goes to the matching lambda, and all three lambdas default to doing nothing. The function
 * extends BoxScope, so it can only be called inside a Box, as the preview does.
 */
package hk.norrezo.ui.screen.profile.annual.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

@Composable
fun BoxScope.LandscapeHeader(
    uiState: AnnualUiState.Success,
    onDownload: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onShuffle: () -> Unit = {},
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Float overload of RoundedCornerShape takes the radius in pixels, not dp, so the
        // rounding looks smaller on denser screens.
        Surface(
            Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp
        ) {
            // The request is rebuilt from the thumbnail on every recomposition; if loading fails,
            // the error album drawable fills the square instead.
            val model = ImageRequest.Builder(LocalContext.current)
                .data(uiState.thumbnail)
                .build()
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) gives this column all the row width left after the 200dp image and the row's
        // 16dp padding, so long text cannot push the image aside.
        Column(
            Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                multiLanguageResource(uiState.title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.size(4.dp))
            // A missing or blank subtitle shows the fixed fallback name: null becomes "" through
            // orEmpty(), and that empty string, or one of only spaces, is replaced by ifBlank.
            Text(
                uiState.subtitle.orEmpty().ifBlank { "MOOV User" },
                Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp
            )
            Spacer(Modifier.height(4.dp))
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 10dp gap is added only together with the download button, so when download
                // is disabled the star sits flush at the start of the row.
                if (uiState.downloadEnabled) {
                    DownloadButton(onDownload)
                    Spacer(Modifier.width(10.dp))
                }
                if (uiState.favouriteEnabled) {
                    StarButton(true, onFavourite)
                }
                // This weighted spacer takes the free width, which pins the shuffle button to the
                // row's end whichever left-side buttons are shown.
                Spacer(Modifier.weight(1f))
                if (uiState.shuffleEnabled) {
                    ShuffleButton(onClick = onShuffle)
                }
            }
        }
    }
}

/**
 * Both previews use a landscape Pixel 5 frame and differ only in night mode, so light and dark
 * colours can be compared side by side.
 */
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
            // Only the title and the download flag are set here; every other field keeps the
            // Success constructor's default values.
            LandscapeHeader(
                AnnualUiState.Success(title = MultiLanguage("Title"), downloadEnabled = true),
            )
        }
    }
}
