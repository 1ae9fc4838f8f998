/*
 * Renders an album screen header made of the cover artwork, the title, an artist row and up to
 * three badge icons. It reads the window width class from a composition local and picks one of two
 * layouts. At compact width everything is stacked in a centred column below the status bar. At any
 * other width the items sit side by side in one row. Both layouts read the same HeaderUiState
 * fields and send taps to the same two callbacks: the artist row calls onArtistClick and the whole
 * badge strip calls onBadgesClick. A private preview feeds sample state in light and dark themes
 * and on a landscape device spec.
 */
package hk.norrezo.ui.screen.profile.album.component

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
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
import coil3.size.Dimension

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.album.AlbumUiState
import hk.norrezo.ui.screen.profile.components.ArtistRow

/**
 * Holds no state of its own: everything it shows comes from uiState. Both click callbacks default
 * to no-ops, so a caller can pass only the handlers it needs.
 */
@Composable
fun Header(
    uiState: AlbumUiState.HeaderUiState,
    onBadgesClick: () -> Unit = {},
    onArtistClick: () -> Unit = {},
) {
    // Needs a LocalWindowSizeProvider value supplied further up the tree. Because it is read
    // during composition, a new provided value makes the layout choice run again.
    val windowSizeProvider = LocalWindowSizeProvider.current

    // Only Compact width gives the vertical layout. Medium and Expanded both fall through to the
    // horizontal else branch.
    if (windowSizeProvider.widthSizeClass == WindowWidthSizeClass.Compact) {
        // Compact Layout: Vertical (Portrait)
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adds a 24dp gap on top of the status bar inset applied above, so the artwork does
            // not sit against the status bar. The wide branch has neither this gap nor the inset.
            Spacer(Modifier.size(24.dp))

            // Large square artwork with shadow
            Surface(
                modifier = Modifier.size(200.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp
            ) {
                // Crop fills the 200dp square, so a non-square cover is trimmed to fit. If loading
                // fails, ic_error_album is drawn instead. The Surface shape uses
                // RoundedCornerShape(12f), which is in pixels, so at 3x density the corners are
                // 4dp.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.ic_error_album),
                )
            }

            // Title
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                text = multiLanguageResource(uiState.title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp,
                overflow = TextOverflow.Ellipsis,
            )

            // Artist + Badges row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the artist row whatever width is left after the badge strip is
                // measured. The row is at least 40dp tall, and the whole row is clickable, not
                // just its text.
                ArtistRow(
                    Modifier
                        .weight(1f)
                        .heightIn(min = 40.dp)
                        .clickable(onClick = onArtistClick),
                    uiState.artistThumbnail,
                    uiState.artistName,
                )

                // A null list and an empty list are treated the same. In both cases neither the
                // 4dp spacer nor the strip is added, so the artist row takes the full width with
                // no gap at the end.
                uiState.badges?.takeIf { it.isNotEmpty() }?.also { badges ->
                    Spacer(Modifier.width(4.dp))

                    // The click modifier sits on the strip as a whole. A tap on any badge, or on
                    // the gaps between them, calls onBadgesClick, and the callback is not told
                    // which badge was tapped.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable(onClick = onBadgesClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // At most three badges are shown. For example, with five URLs only the
                        // first three appear. Each badge is preceded by a 4dp spacer, so the strip
                        // is 3 × (4 + 36) = 120dp wide, plus the outer 4dp spacer.
                        badges.take(3).forEach { badge ->
                            Spacer(Modifier.size(4.dp))

                            // Both the Surface and the image are 36dp, so the rounded shape clips
                            // the badge exactly.
                            Surface(
                                modifier = Modifier.size(36.dp),
                                shape = RoundedCornerShape(12f)
                            ) {
                                // The request asks for a 200×200 pixel decode whatever the 36dp
                                // display size is. No error painter is given, so a badge that
                                // fails to load leaves an empty rounded Surface.
                                AsyncImage(
                                    modifier = Modifier.size(36.dp),
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(badge)
                                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                        .build(),
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Wider layouts: Horizontal
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Same artwork as the compact branch. Here it is the first child of a row that is
            // padded 16dp on every side.
            Surface(
                modifier = Modifier.size(200.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.ic_error_album),
                )
            }

            // weight(1f) makes this column fill the space between the artwork and the badge strip.
            // The title and the artist row are therefore squeezed, not pushed off screen, when the
            // badges take up room.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Title
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    text = multiLanguageResource(uiState.title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                    overflow = TextOverflow.Ellipsis,
                )

                // Artist
                ArtistRow(
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onArtistClick),
                    uiState.artistThumbnail,
                    uiState.artistName,
                )
            }

            // Badges (if any)
            uiState.badges?.takeIf { it.isNotEmpty() }?.also { badges ->
                Spacer(Modifier.width(4.dp))

                // The strip is the last child of the outer row, so CenterVertically centres it
                // against the artwork. Inside the strip, the badges line up by their tops.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(onClick = onBadgesClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Same three-badge cap and 4dp spacing as in the compact layout.
                    badges.take(3).forEach { badge ->
                        Spacer(Modifier.size(4.dp))

                        Surface(
                            modifier = Modifier.size(36.dp),
                            shape = RoundedCornerShape(12f)
                        ) {
                            // Same 200×200 pixel decode and no error painter as the compact badge
                            // image.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(badge)
                                    .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(36.dp),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Four previews are defined: light and dark on the default device, and light and dark on a
 * landscape pixel_5 spec. Which branch each one renders depends on the width class the provider
 * reports for that device.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wraps the header in the app theme so that MaterialTheme.colorScheme.onSurface resolves to
    // the app's colours in both light and dark mode.
    MoovTheme {
        // The sample has two badges, which is under the cap of three, so both are drawn. Each is
        // preceded by a 4dp spacer.
        Header(
            uiState = AlbumUiState.HeaderUiState(
                title = MultiLanguage("What Makes You Beautiful"),
                thumbnail = "https://images.example/album/cover.jpg",
                artistThumbnail = "https://images.example/artist/thumbnail.jpg",
                artistName = "One Direction",
                badges = listOf(
                    "https://images.example/badges/first.svg",
                    "https://images.example/badges/second.svg",
                ),
            ),
            onBadgesClick = {},
            onArtistClick = {},
        )
    }
}
