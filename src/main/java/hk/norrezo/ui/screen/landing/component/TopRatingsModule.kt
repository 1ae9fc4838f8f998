/*
 * Renders a landing-screen module with a header above a horizontal pager of rating cards, where
 * each card lists up to three tracks for one rating tier. TopRatingsModule puts Body into
 * ModuleLayout's content slot; Body sizes and animates the pages and hands each CardUiState to
 * ListCard, which builds a TitleRow and then the ListItem rows. A tap on an item travels up
 * through onClick as TopRatingsModuleClick.ItemClick, carrying the tier string and the item key.
 * Each ListItem reads the current media item from LocalPlaybackStateProvider to highlight the
 * track that is playing. gradientColors feeds gradientBrush, which colors both the card border and
 * the title icon.
 */
package hk.norrezo.ui.screen.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalPlaying
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.core.ui.text.SubtitleText
import hk.norrezo.core.ui.text.TitleText
import hk.norrezo.feature.voting.theme.playlistBackgroundColor
import kotlin.math.absoluteValue

/**
 * Top Ratings module composable.
 *
 * Displays a header followed by a pager of rating cards.
 */
@Composable
fun TopRatingsModule(
    inDarkTheme: Boolean = LocalInDarkTheme.current,
    uiState: TopRatingsModuleUiState,
    onClick: (Click) -> Unit,
) {
    // Title and subtitle colors are hex strings, one fixed value per theme chosen by inDarkTheme,
    // which defaults to LocalInDarkTheme. The header's own onClick is empty, so in this module
    // only card items emit clicks; enabledMore follows uiState.showMore.
    ModuleLayout(
        color = MaterialTheme.colorScheme.surface,
        {},
        header = {
            ModuleHeader(
                uiState = ModuleHeaderUiState.TwoRow(
                    title = stringResource(R.string.landing_top_rating_title),
                    subtitle = stringResource(R.string.landing_top_rating_subtitle),
                    titleColor = if (inDarkTheme) "#FFFFFF" else "#1B1714",
                    subtitleColor = if (inDarkTheme) "#FFFFFF" else "#1B1714",
                    enabledMore = uiState.showMore,
                ),
                onClick = {},
            )
        },
    ) {
        // The trailing lambda is the module body under the header and receives the same click
        // callback, so every item click reaches the caller's handler.
        Body(
            uiState = uiState,
            onClick = onClick,
        )
    }
}

/**
 * Top Ratings pager display.
 *
 * Horizontal pager of rating cards; pages away from the current one are scaled down and faded.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Body(
    uiState: TopRatingsModuleUiState,
    onClick: (Click) -> Unit,
) {
    // The page count is a lambda that is read lazily, so the pager follows the current size of
    // uiState.cards; an empty list gives zero pages, and then only the header shows.
    val pagerState = rememberPagerState(pageCount = { uiState.cards.count() })

    // The start and end content padding keeps a strip of the neighbouring cards visible beside the
    // current one.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 32.dp),
        pageSize = object : PageSize {
            // Each page takes three quarters of the available space minus twice the spacing, using
            // integer math. For example, 1001 px and no spacing give 3003 / 4 = 750 px; with 8 px
            // spacing the result is 734 px. No pageSpacing is passed here, so the spacing term is
            // zero.
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int,
            ): Int = availableSpace * 3 / 4 - pageSpacing * 2
        },
    ) { page ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Calculate the absolute offset for the current page from the scroll position
                    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

                    // Scale animation
                    val scale = lerp(
                        start = 0.9f,
                        stop = 1f,
                        fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f),
                    )
                    // The offset is read inside the graphicsLayer block, so scrolling updates the
                    // layer without recomposing the card. Example: currentPage 2, page 3 and an
                    // offset fraction of 0.25 give pageOffset -0.75, a fraction of 0.25 and a
                    // scale of 0.925. The centred page with no offset gets 1.0, and coerceIn holds
                    // any page further than one page away at 0.9.
                    scaleX = scale
                    scaleY = scale

                    // Fade animation
                    alpha = lerp(
                        start = 0.9f,
                        stop = 1f,
                        fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f),
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // getOrNull leaves the Box empty instead of throwing when the pager asks for an index
            // that the card list no longer holds.
            uiState.cards.getOrNull(page)?.let { cardState ->
                ListCard(
                    uiState = cardState,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * List Card component.
 *
 * Card with title row and up to three list items.
 */
@Composable
private fun ListCard(
    uiState: TopRatingsModuleUiState.CardUiState,
    onClick: (Click) -> Unit,
) {
    val backgroundColor = playlistBackgroundColor()

    // The minimum height keeps cards of equal height even when a card has fewer than three items.
    // The border uses the same tag gradient as the title icon.
    Card(
        modifier = Modifier
            .padding(top = 17.dp)
            .fillMaxWidth()
            .heightIn(min = 224.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        ),
        border = BorderStroke(1.dp, brush = gradientBrush(tag = uiState.tag)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title row with icon
            TitleRow(tag = uiState.tag)

            // List items
            uiState.items.take(3).forEach { item ->
                ListItem(
                    uiState = item,
                    onClick = {
                        val tag = when (uiState.tag) {
                            // This maps the tier to the rating string sent with the click. The
                            // when has no else branch, so adding a tag case will not compile until
                            // it is handled here.
                            TopRatingsTag.TAG50 -> "5.0"
                            TopRatingsTag.TAG49 -> "4.9"
                            TopRatingsTag.TAG48 -> "4.8"
                        }
                        onClick(TopRatingsModuleClick.ItemClick(tag = tag, key = item.key))
                    },
                )
            }
        }
    }
}

/**
 * Card title row with icon and title text.
 *
 * The icon is tinted with the tag's gradient.
 */
@Composable
private fun TitleRow(tag: TopRatingsTag) {
    // The 50 dp minimum gives every title row the same height whether or not the text or icon is
    // taller.
    Box(
        modifier = Modifier.heightIn(min = 50.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // Icon with gradient
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_rating_push)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache {
                        // The 0.99 alpha on graphicsLayer forces an offscreen layer. As a result,
                        // SrcAtop paints the gradient only where the icon already drew pixels,
                        // tinting the icon while keeping its shape; without that layer, the
                        // rectangle would also cover what lies behind the icon.
                        onDrawWithContent {
                            drawContent()
                            drawRect(
                                brush = gradientBrush(tag = tag),
                                blendMode = BlendMode.SrcAtop,
                            )
                        }
                    },
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Title text
            Text(
                text = when (tag) {
                    // Each tier shows its own title string, and maxLines 1 with ellipsis keeps
                    // long translations on one line.
                    TopRatingsTag.TAG50 -> stringResource(R.string.landing_top_rating_page_title_1)
                    TopRatingsTag.TAG49 -> stringResource(R.string.landing_top_rating_page_title_2)
                    TopRatingsTag.TAG48 -> stringResource(R.string.landing_top_rating_page_title_3)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * A linear gradient from Offset.Zero to Offset.Infinite runs from the top-left to the bottom-right
 * of whatever it fills. The border and the icon each get the full sweep across their own bounds.
 */
private fun gradientBrush(tag: TopRatingsTag): Brush {
    val gradient = gradientColors(tag)
    return Brush.linearGradient(
        colors = listOf(gradient.first, gradient.second),
        start = Offset.Zero,
        end = Offset.Infinite,
    )
}

// Start and end gradient colors for each tag
private fun gradientColors(tag: TopRatingsTag): Pair<Color, Color> {
    // TAG50 and TAG49 get their own colors, and every other tag, including TAG48, falls through to
    // else. The second when below follows the same pattern.
    val start = when (tag) {
        is TopRatingsTag.TAG50 -> Color(0xFFF1B546)
        is TopRatingsTag.TAG49 -> Color(0xFFB6BAC3)
        else -> Color(0xFFCE8947)
    }
    val end = when (tag) {
        is TopRatingsTag.TAG50 -> Color(0xFF8B6828)
        is TopRatingsTag.TAG49 -> Color(0xFF57595D)
        else -> Color(0xFF684524)
    }
    // The pair is returned as (start, end), and gradientBrush reads it in that order.
    return start to end
}

/**
 * Individual list item in a card.
 *
 * Cover 40×40 + text column with title/subtitle.
 */
@Composable
private fun ListItem(
    uiState: TopRatingsModuleUiState.ListItemUiState,
    onClick: () -> Unit,
) {
    // The whole row width is clickable, so a tap anywhere on the cover or the text triggers the
    // item's click.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cover image
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(12f),
            ) {
                // The thumbnail is decoded at 200×200 pixels while it is shown at 40 dp, then
                // cropped to fill. If loading fails, the error drawable is shown instead. The
                // Surface corner radius of 12f is given in pixels, not dp.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }

            // Text column
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val provider = LocalPlaybackStateProvider.current
                // collectAsState recomposes this column each time the playback provider emits a
                // new media item.
                val mediaItem by provider.mediaItem.collectAsState()
                // Keyed on mediaItem and the row's key id, so the comparison is rebuilt whenever the
                // playing item or the row's item changes.
                val isThisPlaying by remember(mediaItem, uiState.key.id) {
                    // A row counts as playing only when the playing item's mediaId equals this
                    // item's key id exactly.
                    derivedStateOf { mediaItem.mediaId == uiState.key.id }
                }

                // Title row with playing indicator
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The playing icon appears before the title only for the matching row, and
                    // LocalPlaying is passed through to it unchanged.
                    if (isThisPlaying) {
                        PlayingIcon(LocalPlaying.current)
                    }

                    // weight(1f) gives the title whatever width the optional icon leaves, so a
                    // long title is ellipsized instead of pushing the icon out.
                    TitleText(
                        text = uiState.title,
                        modifier = Modifier.weight(1f),
                        color = if (isThisPlaying) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Subtitle
                SubtitleText(
                    text = uiState.artist,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isThisPlaying) {
                        // The subtitle uses the primary color while its track is playing;
                        // otherwise it uses onSurface at half opacity, which sets it apart from
                        // the title.
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview renders both the light and dark variants with an empty card list, so it shows
    // the header above a pager with no pages.
    MoovTheme {
        TopRatingsModule(
            uiState = TopRatingsModuleUiState(emptyList()),
            onClick = {},
        )
    }
}
