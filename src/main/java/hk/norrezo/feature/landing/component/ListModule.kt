/*
 * Renders a landing-page module made of a header and a horizontal pager of cards, where each card
 * shows a title and up to three tappable media rows. ListModule fills the background, header and
 * body slots of ModuleLayout, and Body sizes each page from the screen width and scales and fades
 * pages by their distance from the current one. Every tap becomes a ListModuleClick sent through
 * the one onClick callback, and it is sent only when the relevant key is non-null. Each row reads
 * the shared playback state so the row whose media id matches the current item is drawn in the
 * primary colour.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.media3.common.MediaItem
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.feature.landing.R
import kotlin.math.abs

/**
 * Header taps emit HeaderClick only when uiState.key is non-null; with a null key the tap does
 * nothing.
 */
@Composable
fun ListModule(
    uiState: ListModuleUiState,
    onClick: (Click) -> Unit,
) {
    ModuleLayout(
        background = { size ->
            ModuleBackground(
                size,
                uiState.background,
            )
        },
        header = {
            ModuleHeader(
                uiState = ModuleHeaderUiState.TwoRow(
                    title = uiState.title,
                    description = uiState.description,
                    darkIcon = "#FFFFFF",
                    lightIcon = "#FFFFFF",
                    showMore = uiState.showMore,
                ),
                onClick = {
                    uiState.key?.let { onClick(ListModuleClick.HeaderClick(it)) }
                },
            )
        },
        body = {
            Body(
                state = uiState,
                onClick = onClick,
            )
        },
    )
}

@Composable
private fun Body(
    state: ListModuleUiState,
    onClick: (Click) -> Unit,
) {
    val screenWidth: Dp = LocalConfiguration.current.screenWidthDp.dp
    // Each page is four fifths of the screen width, so at 400dp itemWidth is 320dp.
    val itemWidth = (screenWidth / 5) * 4
    // The end padding adds the fifth of the screen not used by itemWidth. At 400dp that makes it
    // 16 + 80 = 96dp, so 112dp of padding is taken from the pager's width and the next page shows
    // at the end.
    val values = PaddingValues(
        start = 16.dp,
        end = 16.dp + (screenWidth - itemWidth),
        bottom = 16.dp,
    )
    // The page count lambda reads cards.size, so the pager follows the current list length.
    val pagerState = rememberPagerState {
        state.cards.size
    }
    HorizontalPager(
        state = pagerState,
        contentPadding = values,
    ) { page ->

        Box(
            modifier = Modifier
                .width(itemWidth)
                // Calculate the absolute offset for the current page from the
                // scroll position. We use the absolute value which allows us to mirror
                // any effects for both directions
                .graphicsLayer {
                    // We animate the scaleX + scaleY, between 90% and 100%
                    scalePagerPage(pagerState, page, this)
                },
        ) {
            // getOrNull leaves a page empty instead of throwing when the page index is past the
            // end of cards.
            state.cards.getOrNull(page)?.let { uiState ->
                ListCard(uiState, onClick)
            }
        }
    }
}

/**
 * The pager state is read inside the graphicsLayer block, so scrolling updates scale and alpha in
 * the layer without recomposing Body. Example: currentPage 2, page 3 and offset fraction 0.25 give
 * abs(-1 + 0.25) = 0.75, a lerp fraction of 0.25 and a scale of 0.925. A page one or more pages
 * away is clamped to 0.9.
 */
private fun scalePagerPage(state: PagerState, page: Int, scope: GraphicsLayerScope) = scope.apply {
    // Calculate the absolute offset for the current page from the
    // scroll position. We use the absolute value which allows us to mirror
    // any effects for both directions
    val pageOffset = abs((state.currentPage - page) + state.currentPageOffsetFraction)

    // We animate the scaleX + scaleY, between 90% and 100%
    lerp(
        start = 0.9f,
        stop = 1f,
        fraction = 1f - pageOffset.coerceIn(0f, 1f),
    ).also { scale ->
        scaleX = scale
        scaleY = scale
    }

    // We animate the alpha, between 90% and 100%
    alpha = lerp(
        start = 0.9f,
        stop = 1f,
        fraction = 1f - pageOffset.coerceIn(0f, 1f),
    )
}

/**
 * The title and every row send clicks tagged with the card's key; if that key is null, no click
 * from this card is delivered.
 */
@Composable
private fun ListCard(
    uiState: ListModuleUiState.CardUiState,
    onClick: (Click) -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(top = 17.dp)
            .fillMaxWidth()
            .heightIn(min = 200.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Title(
                title = uiState.title,
                onClick = {
                    uiState.key?.let { onClick(ListModuleClick.TitleClick((it))) }
                },
            )
            // Only the first three items are shown. Because take keeps order from the start, the
            // index in ItemClick matches the item's position in the full list.
            val items = uiState.items.take(3)
            items.forEachIndexed { index, item ->
                ListItem(
                    uiState = item,
                    onClick = {
                        uiState.key?.let { onClick(ListModuleClick.ItemClick(it, item.key, item.title, index)) }
                    },
                )
            }
        }
    }
}

/**
 * Only the text itself is clickable, not the whole 50dp-high box around it.
 */
@Composable
private fun Title(
    title: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.heightIn(min = 50.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 4.dp).clickable(onClick = onClick),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The whole row width is the tap target. The click it fires is built by ListCard, so the row never
 * sees the card key.
 */
@Composable
private fun ListItem(
    uiState: ListModuleUiState.ListItemUiState,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(12f),
            ) {
                // The thumbnail is requested at 200 by 200 pixels, whatever the 40dp display size,
                // and is then cropped to fill the rounded surface.
                val request =
                    ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                        .build()
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // collectAsState is called with no initial value, which needs the provider's
                // mediaItem to be a StateFlow holding a current value.
                val mediaItem = LocalPlaybackStateProvider.current.mediaItem.collectAsState()
                // Keyed on the media item value and this row's key ID, so the derived state is
                // rebuilt whenever the current item or the row's item changes.
                val isPlaying by remember(mediaItem.value, uiState.key.id) {
                    derivedStateOf { isItemCurrent(uiState, mediaItem) }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if (isPlaying) {
                        // The playing flow is collected with false as its first value, so the icon
                        // starts in its not-playing state until the flow emits.
                        PlayingIcon(LocalPlaybackStateProvider.current.playing.collectAsState(false).value)
                    }
                    Text(
                        modifier = Modifier.weight(1f),
                        text = uiState.title,
                        color = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.artist,
                    color = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * A row counts as current when the media item's mediaId equals the row key's id. The State itself
 * is passed so that the value read inside derivedStateOf is tracked.
 */
private fun isItemCurrent(uiState: ListModuleUiState.ListItemUiState, mediaItem: State<MediaItem>) = mediaItem.value.mediaId == uiState.key.id
