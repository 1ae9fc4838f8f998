/*
 * Renders the top section of a profile library screen, with a different layout for each kind of
 * header state. The public Header function branches on the runtime subtype of HeaderUiState and
 * hands the state to one private composable per kind. Only the album header takes the action
 * callback; the others draw text and images and react to no input. The artist and genre headers
 * also read the current window width class from LocalWindowSizeProvider, so the same state can lay
 * out differently on a compact screen than on a wider one.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme.colors
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.Compact
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.feature.analytics.GA_Profile
import hk.norrezo.feature.profile.R

/**
 * Draws only the artist name, pinned to the bottom-left corner, and no image. On a Compact width
 * the box is square, so its height equals its width (a 360dp-wide screen gives a 360dp-tall box).
 * On any other width class it is a fixed 160dp tall. The box keeps its size even when the name is
 * blank, so the layout below does not shift.
 */
@Composable
private fun ArtistHeader(
    uiState: HeaderUiState.ArtistHeaderUiState,
) = when (LocalWindowSizeProvider.current.widthSizeClass) {
    Compact -> Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.0f),
        contentAlignment = BottomStart
    ) {
        // A blank or whitespace-only name draws nothing. The shadow gives the white text some
        // contrast against whatever is drawn behind the box.
        if (uiState.artistName.isNotBlank()) {
            Text(
                text = uiState.artistName,
                modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                style = LocalTextStyle.current.copy(
                    shadow = Shadow(color = Color(0x80000000), offset = Offset(4f, 4f), blurRadius = 4f)
                ),
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
    else -> Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = BottomStart
    ) {
        // This branch uses the same text styling as the Compact branch, so a change to one branch
        // has to be copied to the other by hand.
        if (uiState.artistName.isNotBlank()) {
            Text(
                text = uiState.artistName,
                modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                style = LocalTextStyle.current.copy(
                    shadow = Shadow(color = Color(0x80000000), offset = Offset(4f, 4f), blurRadius = 4f)
                ),
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Shows a centred cover, then a row with the title and artist on the left and up to three badges
 * on the right. Two kinds of AlbumHeaderAction reach onAction: Artist, from the artist row, and
 * Badge, from the badge strip.
 */
@Composable
private fun AlbumHeader(
    uiState: HeaderUiState.AlbumHeaderUiState,
    onAction: (AlbumHeaderAction) -> Unit
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pushes the cover 68dp below the status-bar inset so the cover clears whatever sits at
        // the top of the screen.
        Spacer(modifier = Modifier.height(68.dp))
        // RoundedCornerShape with a Float argument takes a radius in pixels, not dp, so the corner
        // rounding varies with screen density.
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // If the thumbnail fails to load, ic_error_album is drawn instead. Crop fills the
            // square card and trims any overflow from a non-square image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        Row(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f), the title column takes all the width that remains after the badge
            // column is measured. When there are no badges, it fills the whole row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The lambda is kept in remember, keyed on onAction, so ArtistRow gets the same
                // instance on every recomposition until the caller passes a different onAction.
                ArtistRow(
                    uiState.artistThumbnail,
                    uiState.artistName,
                    onArtistClick = remember(onAction) {
                        {
                            // GA_Profile is called before the action is sent, so the call runs
                            // even if onAction does nothing.
                            GA_Profile("click_artist")
                            onAction(AlbumHeaderAction.Artist)
                        }
                    }
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
            val badges = uiState.badges
            // When the list is null or empty, the badge column and its 4dp gap are skipped
            // entirely.
            if (!badges.isNullOrEmpty()) {
                Spacer(modifier = Modifier.size(4.dp))
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(R.string.profile_header_badge_title),
                        color = colors.onSurface.copy(alpha = 0.5f),
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The whole strip is one click target that sends a single Badge action, no
                    // matter which badge is tapped.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable(
                                onClick = remember(onAction) {
                                    { onAction(AlbumHeaderAction.Badge) }
                                }
                            ),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Only the first three URLs are shown; a list of five draws three cards
                        // and drops the last two. Each image is requested at 200 by 200 pixels and
                        // then cropped into a 40dp card. These spacers set only a height, so
                        // inside the Row they add no horizontal gap.
                        badges.take(3).forEach { url ->
                            Spacer(modifier = Modifier.height(4.dp))
                            Card(
                                modifier = Modifier.size(40.dp),
                                shape = RoundedCornerShape(12f),
                                elevation = 1.dp,
                            ) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current).data(url)
                                        .crossfade(true)
                                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp),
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
 * Uses the same cover block as the album header, followed by the title, the author and an optional
 * expandable description, all left-aligned. It takes no callback.
 */
@Composable
private fun PlaylistHeader(uiState: HeaderUiState.PlaylistHeaderUiState) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(68.dp))
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.title,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colors.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = uiState.author,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colors.onSurface,
                fontSize = 17.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The description is skipped when it is null, empty or whitespace-only. The 12dp
            // spacer above it is still drawn, so the bottom margin stays the same either way.
            if (!uiState.text.isNullOrBlank()) {
                ExpandableText(modifier = Modifier, text = uiState.text)
            }
        }
    }
}

/**
 * Shows the cover, title and author like the playlist header but has no description. Its 12dp
 * bottom margin comes from the column's bottom padding instead of a trailing spacer.
 */
@Composable
private fun ChartHeader(uiState: HeaderUiState.ChartHeaderUiState) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(68.dp))
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.title,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colors.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = uiState.author,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colors.onSurface,
                fontSize = 17.sp
            )
        }
    }
}

/**
 * The title is nullable here, unlike the artist header's name, so null and blank are both treated
 * as having no title. On a Compact width, an aspect ratio of 1.25 sets the height to width / 1.25;
 * for example, a 400dp-wide screen gives a 320dp-tall box. On wider screens the height is a fixed
 * 160dp.
 */
@Composable
private fun GenreHeader(uiState: HeaderUiState.GenreHeaderUiState) {
    val title = uiState.title
    when (LocalWindowSizeProvider.current.widthSizeClass) {
        Compact -> Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f),
            contentAlignment = BottomStart
        ) {
            // The gradient is drawn only when there is a title. It stays transparent down to 60%
            // of the height, blends into the surface colour by 90% and stays solid below that. In
            // the 320dp example this gives a clear top 192dp, a blend down to 288dp and a solid
            // bottom 32dp under the text.
            if (!title.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.6f to Color.Transparent,
                                0.9f to colors.surface
                            )
                        )
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                    color = colors.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        else -> Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = BottomStart
        ) {
            // The wider layout has no gradient, so the title is drawn straight over the box.
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                    color = colors.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Always uses the 1.25 aspect-ratio box and gradient, whatever the window width class. The title
 * and author sit in a padded column at the bottom-left.
 */
@Composable
private fun AnnualHeader(uiState: HeaderUiState.AnnualHeaderUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.25f),
        contentAlignment = Alignment.BottomStart
    ) {
        // A blank title hides the gradient and both text lines, leaving an empty box of the same
        // size.
        if (uiState.title.isNotBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            0.6f to Color.Transparent,
                            0.9f to colors.surface
                        )
                    )
            )

            Column(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp
                )
                Spacer(modifier = Modifier.size(4.dp))
                // A null or blank author is replaced with a fixed label, so the second line is
                // never empty.
                Text(
                    text = if (!uiState.author.isNullOrBlank()) uiState.author else "MOOV User",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.onSurface,
                    fontSize = 17.sp
                )
            }
        }
    }
}


/**
 * onAction accepts Any, so it can be passed where AlbumHeader expects a function of
 * AlbumHeaderAction. A function type's parameter may be widened this way. Any subtype not matched
 * in the branches falls through to else, which draws nothing.
 */
@Composable
fun Header(
    uiState: HeaderUiState,
    onAction: (Any) -> Unit,
) = when (uiState) {
    is HeaderUiState.AlbumHeaderUiState -> AlbumHeader(uiState, onAction)
    is HeaderUiState.ArtistHeaderUiState -> ArtistHeader(uiState)
    is HeaderUiState.ChartHeaderUiState -> ChartHeader(uiState)
    is HeaderUiState.PlaylistHeaderUiState -> PlaylistHeader(uiState)
    is HeaderUiState.GenreHeaderUiState -> GenreHeader(uiState)
    is HeaderUiState.AnnualHeaderUiState -> AnnualHeader(uiState)

    else -> Unit
}
