/*
 * Draws the top of an album screen from a HeaderUiState: cover art, title, a tappable artist row
 * and a strip of at most three badge images. The width size class from LocalWindowSizeProvider
 * picks the layout. Compact stacks everything in a centered column under the status bar, and every
 * other class puts the cover beside a text column, with the badges after it. Taps on the artist
 * row report AlbumClick.Artist through onArtistClick, and a tap anywhere on the badge strip calls
 * onBadgeClick with no argument. Both callbacks default to no-ops, so previews and callers can
 * leave them out.
 */
package hk.norrezo.feature.profile.library.album.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.album.AlbumClick
import hk.norrezo.feature.profile.library.album.AlbumUiState
import hk.norrezo.feature.profile.library.component.ArtistRow

/**
 * Stateless: it reads only its parameters and composition locals, so it recomposes when uiState or
 * the window size changes and holds nothing between calls.
 */
@Composable
fun Header(
    uiState: AlbumUiState.HeaderUiState,
    onBadgeClick: () -> Unit = {},
    onArtistClick: (Click) -> Unit = {},
) {
    // The window size comes from a composition local, so an ancestor has to provide it for this
    // lookup to reflect the real window.
    val windowSizeClass = LocalWindowSizeProvider.current

    // Only Compact gets the stacked layout; Medium and Expanded both fall through to the else
    // branch.
    when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            // statusBarsPadding keeps the column below the status bar in this branch only, and the
            // else branch uses a flat 16dp padding instead.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leaves 24dp of space between the status bar inset and the cover.
                Spacer(Modifier.height(24.dp))
                // The cover is a fixed 200dp square. RoundedCornerShape with a Float argument
                // takes pixels, so the 12 corner radius does not scale with screen density. The
                // Surface clips the image to that shape and draws an 8dp shadow.
                Surface(
                    modifier = Modifier.size(200.dp),
                    shadowElevation = 8.dp,
                    shape = RoundedCornerShape(12f)
                ) {
                    // No explicit size is set, so Coil sizes the load from the 200dp layout
                    // constraint. If loading fails, ic_error_album is drawn instead. Crop fills
                    // the square and cuts off whatever overflows.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop
                    )
                }
                // Album title - full width aligned to left
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                    fontWeight = FontWeight.Medium,
                    fontSize = 25.sp,
                    letterSpacing = 2.sp,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Artist row on left + Badges on right
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Artist button
                    ArtistRow(
                        Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp)
                            .clickable { onArtistClick(AlbumClick.Artist) },
                        uiState.artistThumbnail,
                        uiState.artistName
                    )
                    // Badges on the right
                    val badges = uiState.badges
                    // The badges may be null. For null or an empty list, no spacer or strip is
                    // added, and the weighted artist row gets the full width. Otherwise the
                    // unweighted strip is measured first and keeps its width, and the artist row
                    // takes what is left.
                    if (!badges.isNullOrEmpty()) {
                        // This 4dp, plus the 4dp spacer in front of each badge, gives 8dp between
                        // the artist row and the first badge.
                        Spacer(Modifier.width(4.dp))
                        // The whole strip is one click target, so onBadgeClick cannot tell which
                        // badge was tapped.
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .clickable(onClick = onBadgeClick),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Caps the badges at three: a list of five shows the first three, and
                            // a list of two shows two. At most the strip is 3 × (4dp + 36dp) =
                            // 120dp, plus the outer 4dp spacer.
                            badges.take(3).forEach { url ->
                                Spacer(Modifier.width(4.dp))
                                // Each badge is a 36dp tile with the same 12-pixel corners as the
                                // cover but no shadow.
                                Surface(
                                    modifier = Modifier.size(36.dp),
                                    shape = RoundedCornerShape(12f)
                                ) {
                                    // Decodes each badge at 200×200 pixels whatever the density,
                                    // and Crop scales that down into the 36dp tile. No error
                                    // painter is set, so a failed load leaves only the Surface
                                    // background.
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(url)
                                            .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier.size(36.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        else -> {
            // The wide layout puts the cover, the text column and the badges side by side with
            // 16dp padding all round. CenterVertically centers each child against the 200dp cover.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This repeats the compact cover exactly, so a change to size, shape or error
                // image needs making in both branches.
                Surface(
                    modifier = Modifier.size(200.dp),
                    shadowElevation = 8.dp,
                    shape = RoundedCornerShape(12f)
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop
                    )
                }
                // weight(1f) gives the text column the width left over after the 200dp cover and
                // the badge strip. Its own padding supplies the side gaps, so the title inside
                // only needs bottom padding.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title stays start-aligned here, while in the compact layout the column's
                    // centering puts the cover above a full-width title.
                    Text(
                        text = uiState.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        fontWeight = FontWeight.Medium,
                        fontSize = 25.sp,
                        letterSpacing = 2.sp,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // Artist
                    ArtistRow(
                        Modifier.fillMaxWidth().clickable { onArtistClick(AlbumClick.Artist) },
                        uiState.artistThumbnail,
                        uiState.artistName
                    )
                }

                // Badges
                val badges = uiState.badges
                // The badges sit after the text column, at the end of the Row. The outer Row's
                // CenterVertically centers the strip as a whole, and the inner Alignment.Top only
                // lines the tiles up with each other.
                if (!badges.isNullOrEmpty()) {
                    // Leaves a 4dp gap between the text column and the badge strip, the same
                    // spacer the compact branch uses before its badges.
                    Spacer(Modifier.width(4.dp))
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable(onClick = onBadgeClick),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The same cap of three and the same 40dp per badge as in the compact
                        // branch.
                        badges.take(3).forEach { url ->
                            Spacer(Modifier.width(4.dp))
                            Surface(
                                modifier = Modifier.size(36.dp),
                                shape = RoundedCornerShape(12f)
                            ) {
                                // Same 200×200 pixel request and crop as the compact badges, and
                                // likewise no error painter.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(url)
                                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(36.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders four variants, light and dark, each at the default size and in pixel_5 landscape, so
 * both orientations can be checked in the IDE.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the MaterialTheme color scheme, so the title's onSurface color changes
    // between the light and dark variants.
    MoovTheme {
        // Supplies exactly three badges, which matches the take(3) cap and shows the strip at full
        // width. id and releaseYear are filled in, but Header does not read them.
        Header(
            uiState = AlbumUiState.HeaderUiState(
                id = 9999,
                title = "An Ledge of Courage",
                thumbnail = "https://res.cloudinary.com/joox/image/upload/hyvkiinf9pnppahabhpu.jpg",
                releaseYear = "1999",
                artistName = "John Deo",
                artistThumbnail = "https://res.cloudinary.com/joox/image/upload/hyvkiinf9pnppahabhpu.jpg",
                badges = listOf(
                    "https://res.cloudinary.com/joox/image/upload/hyvkiinf9pnppahabhpu.jpg",
                    "https://res.cloudinary.com/joox/image/upload/hyvkiinf9pnppahabhpu.jpg",
                    "https://res.cloudinary.com/joox/image/upload/hyvkiinf9pnppahabhpu.jpg",
                )
            )
        )
    }
}
