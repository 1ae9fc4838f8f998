/*
 * Draws the header of an album page as one centred column: a gap under the status bar, a 200dp
 * thumbnail card, the title, then a row with the artist and up to three badge images. All content
 * comes from the HeaderUiState.AlbumHeaderUiState passed in, and the composable keeps no state of
 * its own. The two callbacks are the only outputs: tapping the artist row calls onArtist, and
 * tapping anywhere in the badge group calls onBadges. Both default to no-ops, so callers can leave
 * out either one. A private preview renders the header in light and dark modes.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

import coil.compose.AsyncImage
import coil.request.ImageRequest

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.component.ArtistRow

@Composable
fun AlbumHeader(
    uiState: HeaderUiState.AlbumHeaderUiState,
    onArtist: () -> Unit = {},
    onBadges: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because statusBarsPadding is applied to the column first, this 68dp gap begins below the
        // status bar inset, not at the top of the screen.
        Spacer(modifier = Modifier.height(68.dp))

        // Thumbnail
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // The image is cropped to fill the 200dp square, and it crossfades in once loaded; if
            // the request fails, the album error drawable is shown instead.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).crossfade(true)
                    .build(),
                error = painterResource(id = R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
        }

        // No maxLines is set, so a long title wraps onto further lines rather than being cut to
        // one line with an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 4.dp),
            text = uiState.title,
            fontSize = 25.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.sp,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colors.onSurface,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp, 16.dp, 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the artist row all the width the badge group leaves after wrapping
            // to its content. Since clickable comes after heightIn, the tap area is at least 40dp
            // tall.
            ArtistRow(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .clickable(onClick = onArtist),
                thumbnail = uiState.artistThumbnail,
                name = uiState.artistName,
            )

            // isNullOrEmpty covers both the null and empty cases, and the smart cast lets take be
            // called on badges below.
            if (!uiState.badges.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))

                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(onClick = onBadges),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the first three badges are drawn; for five badges, the last two are
                    // dropped. Each one is preceded by a 4dp spacer, so the first badge sits 8dp
                    // from the artist row, counting the spacer above.
                    uiState.badges.take(3).forEach {
                        Spacer(modifier = Modifier.width(4.dp))

                        Card(
                            modifier = Modifier.size(36.dp), shape = RoundedCornerShape(12f), elevation = 1.dp
                        ) {
                            // The request decodes at 200x200 pixels, and Crop then fills the 36dp
                            // card.
                            AsyncImage(
                                modifier = Modifier.size(36.dp),
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(it)
                                    .crossfade(true)
                                    .size(200, 200).build(),
                                contentScale = ContentScale.Crop,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The two Preview annotations render the same content once in light mode and once with night mode
 * on.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Three badges reach the take(3) limit exactly.
        AlbumHeader(
            uiState = HeaderUiState.AlbumHeaderUiState(
                title = "Album Title",
                artistName = "Artist Name",
                badges = listOf("1", "2", "3"),
                thumbnail = null,
                artistThumbnail = null,
            )
        )
    }
}
