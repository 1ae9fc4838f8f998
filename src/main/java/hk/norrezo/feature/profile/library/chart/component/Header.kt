/*
 * Draws the header of a chart screen: a square thumbnail, a title, a subtitle, a row of optional
 * action buttons and an optional search bar button. The layout depends on the window width size
 * class read from LocalWindowSizeProvider. In a compact window everything is stacked with the
 * image centred on top; in any other width the image and the text sit side by side, with the
 * search bar spanning the width below them. Which controls appear is decided by the flags in
 * HeaderUiState. Every control reports its press by passing a ChartClick value to the one onClick
 * callback, so the caller decides what each click does.
 */
package hk.norrezo.feature.profile.library.chart.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.chart.ChartClick
import hk.norrezo.feature.profile.library.chart.ChartUiState

/**
 * onClick defaults to a no-op, so the header can be shown without wiring any handlers. The buttons
 * still render in that case, but pressing them does nothing.
 */
@Composable
internal fun Header(
    uiState: ChartUiState.HeaderUiState,
    onClick: (Click) -> Unit = {}
) {
    val windowSizeClass = LocalWindowSizeProvider.current
    // Only Compact gets the stacked layout. Medium, Expanded and any other width class all fall
    // through to the else branch.
    when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 12f argument uses the Float overload of RoundedCornerShape, so the corner radius
            // is 12 pixels, not 12 dp, and looks smaller on denser screens.
            Surface(
                modifier = Modifier.size(200.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
            ) {
                // Coil loads uiState.thumbnail asynchronously. If the load fails, the
                // ic_error_album drawable is drawn instead. Crop scales the image to fill the
                // 200dp square and cuts off any overflow, so non-square artwork never leaves bars.
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
            // The outer column centres its children, but this inner column aligns its text to the
            // start. It pads on all sides because the compact outer column has no padding of its
            // own.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                )
                Spacer(Modifier.size(4.dp))
                Text(
                    text = uiState.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 10dp spacer is added only together with the download button, so there is
                    // no leading gap when download is disabled.
                    if (uiState.downloadEnabled) {
                        DownloadButton({ onClick(ChartClick.Download) })
                        Spacer(Modifier.width(10.dp))
                    }
                    if (uiState.favouriteEnabled) {
                        StarButton(uiState.isFavourite, { onClick(ChartClick.Favourite) })
                    }
                    // The weighted spacer takes whatever width is left in the row, which pushes
                    // the shuffle button to the trailing edge while download and star stay at the
                    // start.
                    Spacer(Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onClick = { onClick(ChartClick.Shuffle) })
                    }
                }
                // The label is resolved with stringResource inside the composition, so it follows
                // the current locale and configuration.
                if (uiState.searchBarEnabled) {
                    Spacer(Modifier.height(16.dp))
                    val text = stringResource(R.string.local_search_playlist)
                    SearchBarButton(onClick = { onClick(ChartClick.Search) }, text = text)
                }
            }
        }

        else -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In wider windows, the image and the text column share one row and are vertically
            // centred against each other. The 16dp padding on the enclosing column frames the
            // whole header.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Surface(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp,
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail).build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Only horizontal padding is applied here, because the enclosing column already
                // pads the top and bottom. The start padding separates the text from the
                // thumbnail.
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp, end = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = uiState.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 2.sp,
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = uiState.subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                    )
                    // This branch inserts 16dp before the buttons, while the compact branch places
                    // the button row directly under the subtitle.
                    Spacer(Modifier.size(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        if (uiState.downloadEnabled) {
                            DownloadButton({ onClick(ChartClick.Download) })
                            Spacer(Modifier.width(10.dp))
                        }
                        if (uiState.favouriteEnabled) {
                            StarButton(uiState.isFavourite, { onClick(ChartClick.Favourite) })
                        }
                        Spacer(Modifier.weight(1f))
                        if (uiState.shuffleEnabled) {
                            ShuffleButton(onClick = { onClick(ChartClick.Shuffle) })
                        }
                    }
                }
            }
            // The search bar is placed outside the Row, so it spans the full width beneath both
            // the thumbnail and the text instead of being squeezed into the text column.
            if (uiState.searchBarEnabled) {
                Spacer(Modifier.height(16.dp))
                val text = stringResource(R.string.local_search_playlist)
                SearchBarButton(onClick = { onClick(ChartClick.Search) }, text = text)
            }
        }
    }

}

/**
 * Two previews use the default device and two use a landscape Pixel 5, each in both light and dark
 * mode. The landscape entries give a wider device for viewing the header.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
