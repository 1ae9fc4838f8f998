/*
 * Renders the header of a concert screen from a ConcertUiState.HeaderUiState: a cover image, the
 * title and a clickable artist row. The layout depends on the width size class read from
 * LocalWindowSizeProvider. Compact widths stack everything in a centred column below the status
 * bar. Wider windows place the cover to the left of a text column. In both layouts, tapping the
 * artist row sends ConcertClick.Artist through onClick, which defaults to a no-op, so the caller
 * decides what the tap does.
 */
package hk.norrezo.feature.profile.library.concert.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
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

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.component.ArtistRow
import hk.norrezo.feature.profile.library.concert.ConcertClick
import hk.norrezo.feature.profile.library.concert.ConcertUiState

/**
 * Holds no state of its own. Every visible value is read from uiState on each recomposition, so a
 * new HeaderUiState is the only way to change what is shown.
 */
@Composable
fun Header(
    uiState: ConcertUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    val windowSize = LocalWindowSizeProvider.current
    // Only Compact takes the stacked layout. Both Medium and Expanded fall through to the
    // side-by-side branch.
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
        ) {
            // This gap is added after statusBarsPadding has already moved the column below the
            // system bar.
            Spacer(Modifier.height(24.dp))
            // The cover is a fixed 200dp square. RoundedCornerShape given a Float takes the corner
            // size in pixels, not dp, so the visible rounding varies with screen density.
            Surface(
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
                modifier = Modifier.size(200.dp)
            ) {
                // Crop scales the thumbnail to fill the whole square, cutting off the overflow. If
                // loading fails, the ic_error_album drawable is shown instead. The null
                // contentDescription keeps accessibility services from announcing the image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail)
                        .build(),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    error = painterResource(R.drawable.ic_error_album),
                )
            }
            Text(
                text = uiState.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp,
                overflow = TextOverflow.Ellipsis
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the artist row all the width left in the Row. heightIn keeps
                // its tap area at least 40dp tall even when the content is shorter.
                ArtistRow(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 40.dp)
                        .clickable {
                            // Emits the click through the generic Click type, so the same callback
                            // can carry other ConcertClick events from the screen.
                            onClick(ConcertClick.Artist)
                        },
                    thumbnail = uiState.artistThumbnail,
                    name = uiState.artistName
                )
            }
        }
    } else {
        // The 16dp padding applies on all sides, and vertical centring lines the text column up
        // against the middle of the 200dp cover.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
                modifier = Modifier.size(200.dp)
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail)
                        .build(),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    error = painterResource(R.drawable.ic_error_album),
                )
            }
            // weight(1f) lets this column take the width left after the cover. For example, an
            // 840dp-wide window minus 32dp of Row padding and the 200dp cover leaves 608dp. The
            // column's own 32dp of horizontal padding then leaves 576dp for the text.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                    overflow = TextOverflow.Ellipsis
                )
                // In this branch the artist row has no minimum height. fillMaxWidth makes the
                // whole column width respond to taps.
                ArtistRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onClick(ConcertClick.Artist)
                        },
                    thumbnail = uiState.artistThumbnail,
                    name = uiState.artistName
                )
            }
        }
    }
}

/**
 * The four previews pair light and dark mode with the default device and a landscape Pixel 5. The
 * landscape specs give widths outside Compact for checking the second layout.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
