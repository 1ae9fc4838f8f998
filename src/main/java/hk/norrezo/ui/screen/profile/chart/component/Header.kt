/*
 * Renders a chart screen's header from a HeaderUiState: a 200dp square cover image, a title, a
 * subtitle, an optional row of download, favourite and shuffle buttons, and an optional search
 * bar. The window width size class picks one of two layouts. Compact widths stack everything
 * vertically; any other width puts the image and text side by side. Both layouts show the same
 * content and send the same ChartClick values, all through the single onClick callback. The header
 * holds no state of its own, so whatever uiState says is exactly what is drawn.
 */
package hk.norrezo.ui.screen.profile.chart.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.chart.ChartClick
import hk.norrezo.ui.screen.profile.chart.ChartUiState

/**
 * onClick defaults to an empty lambda, so a caller that passes no handler, like the preview below,
 * gets buttons that draw but do nothing when tapped.
 */
@Composable
fun Header(
    uiState: ChartUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    // Only Compact takes the stacked branch; every other width class, Medium and Expanded alike,
    // falls through to the side-by-side else branch.
    val windowSize = LocalWindowSizeProvider.current
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Float overload of RoundedCornerShape takes pixels, not dp, so the corners stay
            // 12 px at every density; on a 2.75x screen that is about 4.4dp of radius on the 200dp
            // square.
            Surface(
                modifier = Modifier
                    .size(200.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
            ) {
                // The image is decorative, so it has a null content description. Crop fills the
                // whole square without letterboxing, and the ic_error_album drawable takes the
                // image's place when the load fails.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(id = R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
            // Alignment.Start overrides the parent column's centring, so the title, subtitle and
            // buttons line up on the left under the centred image.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = multiLanguageResource(uiState.title),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = 25.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                )
                Spacer(Modifier.size(4.dp))
                Text(
                    text = multiLanguageResource(uiState.subtitle),
                    fontSize = 17.sp,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // Without a fillMaxWidth, this Row still grows to the column's full width because
                // it has a weighted child, and that is what lets the shuffle button reach the
                // right edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 10dp gap belongs to the download button, so when downloads are off the
                    // star starts flush at the left with no leading gap.
                    if (uiState.downloadEnabled) {
                        DownloadButton(onClick = { onClick(ChartClick.Download) })
                        Spacer(Modifier.size(10.dp))
                    }
                    if (uiState.favouriteEnabled) {
                        StarButton(uiState.isFavourite) { onClick(ChartClick.Favourite) }
                    }
                    // This takes all leftover width, which pins the shuffle button to the right
                    // edge whichever of the left-hand buttons are shown.
                    Spacer(modifier = Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onClick = { onClick(ChartClick.Shuffle) })
                    }
                }
                // In the compact layout the search bar sits inside the padded text column, 16dp
                // below the button row.
                if (uiState.searchBarEnabled) {
                    Spacer(Modifier.size(16.dp))
                    SearchBarButton(
                        text = stringResource(R.string.local_search_playlist),
                        onClick = { onClick(ChartClick.Search) },
                    )
                }
            }
        }
    } else {
        // In the wide layout the padding moves to the outer column, so both the image row and the
        // search bar are inset 16dp from the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    modifier = Modifier
                        .size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp,
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(id = R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Only horizontal padding is applied here. The Row's CenterVertically then centres
                // this text block against the 200dp image instead of pinning it to the top.
                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = multiLanguageResource(uiState.title),
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 25.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 2.sp,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = multiLanguageResource(uiState.subtitle),
                        fontSize = 17.sp,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    // Only the wide layout puts a 16dp gap between the subtitle and the buttons;
                    // in the compact layout the buttons follow the subtitle directly.
                    Spacer(modifier = Modifier.size(16.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This mirrors the compact row, with the same enable flags and the same
                        // ChartClick values, so a change to one branch needs the same change in
                        // the other.
                        if (uiState.downloadEnabled) {
                            DownloadButton(onClick = { onClick(ChartClick.Download) })
                            Spacer(Modifier.size(10.dp))
                        }
                        if (uiState.favouriteEnabled) {
                            StarButton(uiState.isFavourite) { onClick(ChartClick.Favourite) }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        if (uiState.shuffleEnabled) {
                            ShuffleButton(onClick = { onClick(ChartClick.Shuffle) })
                        }
                    }
                }
            }
            // Here the search bar sits outside the image row, so it spans the full width under
            // both the cover and the text.
            if (uiState.searchBarEnabled) {
                Spacer(Modifier.size(16.dp))
                SearchBarButton(
                    text = stringResource(R.string.local_search_playlist),
                    onClick = { onClick(ChartClick.Search) },
                )
            }
        }
    }
}

/**
 * Four previews cover light and dark modes in both the default device and a Pixel 5 in landscape;
 * the names repeat, so only the device spec tells each pair apart.
 */
@Preview(name = "Light")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark",
)
@Composable
private fun Preview() {
    MoovTheme {
        // A HeaderUiState built from its defaults, with the no-op onClick, is enough to draw the
        // header inside the app theme.
        Header(ChartUiState.HeaderUiState())
    }
}
