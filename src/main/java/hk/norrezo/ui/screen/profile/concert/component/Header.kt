package hk.norrezo.ui.screen.profile.concert.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.components.ArtistRow
import hk.norrezo.ui.screen.profile.concert.ConcertClick
import hk.norrezo.ui.screen.profile.concert.ConcertUiState

/**
 * The concert's artwork and title with its artist below; tapping the artist reports
 * ConcertClick.Artist. Compact widths stack the artwork above the text, wider ones put it beside.
 */
@Composable
fun Header(
    uiState: ConcertUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    // Only the Compact width class stacks the artwork above the text. Every wider class lays them
    // side by side.
    if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The column already starts below the status bar, and 24dp more separates it from the
            // artwork.
            Spacer(Modifier.size(24.dp))
            Artwork(uiState.thumbnail)
            Title(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                uiState,
            )
            // The artist row is at least 40dp tall, and the whole row, not just the name, reports
            // ConcertClick.Artist.
            ArtistRow(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    .heightIn(min = 40.dp)
                    .clickable { onClick(ConcertClick.Artist) },
                uiState.artistThumbnail,
                uiState.artistName,
            )
        }
    } else {
        // Here the artwork keeps its 200dp. The text column takes the remaining width through
        // weight 1f.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Artwork(uiState.thumbnail)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Title(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    uiState,
                )
                ArtistRow(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onClick(ConcertClick.Artist) },
                    uiState.artistThumbnail,
                    uiState.artistName,
                )
            }
        }
    }
}

/**
 * A fixed 200dp square with a shadow. The image is cropped to fill it, and a failed load shows
 * ic_error_album.
 */
@Composable
private fun Artwork(thumbnail: String?) {
    Surface(
        modifier = Modifier.size(200.dp),
        shape = RoundedCornerShape(12f),
        shadowElevation = 8.dp,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            error = painterResource(R.drawable.ic_error_album),
        )
    }
}

/**
 * No line limit is set, so a long title wraps over several lines at 25sp.
 */
@Composable
private fun Title(modifier: Modifier, uiState: ConcertUiState.HeaderUiState) {
    Text(
        modifier = modifier,
        text = multiLanguageResource(uiState.title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 25.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
        overflow = TextOverflow.Ellipsis,
    )
}
