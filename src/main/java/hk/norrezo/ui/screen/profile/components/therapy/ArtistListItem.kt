/*
 * Shows a browsable list of artists: a gradient header with a row of round avatar heads, then a
 * square area with the current artist's image behind a pager of cards along its bottom edge.
 * ArtistListItem owns the pager state and a tapped-head index, and two effects keep the heads and
 * the pager in step. The highlighted head and the backdrop image both follow the pager's current
 * page. ArtistHead draws one avatar, dimmed unless selected, and ArtistCard shows one artist's
 * text with a button that sends that artist's id to the onClick given to ArtistListItem.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton
import kotlin.math.abs

@Composable
fun ArtistListItem(uiState: ArtistListItemUiState, onClick: (String) -> Unit) {
    // Holds the index of the last tapped head, or the page a swipe last settled on; the pager
    // state is the source of truth for which page shows.
    var currentPageIndex by remember { mutableIntStateOf(0) }
    // pageCount is a lambda that is read again on recomposition, so the pager follows changes in
    // the size of uiState.artists.
    val pagerState = rememberPagerState(
        pageCount = { uiState.artists.count() },
    )
    // Head taps only change currentPageIndex, and this effect turns that into an animated scroll.
    // Swiping the pager writes the settled page back, so tapping a head after a swipe scrolls back
    // to it.
    LaunchedEffect(currentPageIndex) {
        pagerState.animateScrollToPage(currentPageIndex)
    }
    // Keyed on settledPage, so this runs only once a swipe or animated scroll has come to rest,
    // not on each frame of a drag.
    LaunchedEffect(pagerState.settledPage) {
        currentPageIndex = pagerState.settledPage
    }


    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box (
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color(0xFFFCB4AD),  // Start color
                        1.0f to Color(0xFFFBC4D0)  // End color
                    )
                )
                .height(130.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = uiState.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.size(8.dp))
                Divider(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp),
                    color = Color.White,
                    thickness = 2.dp,
                    startIndent = 0.dp,
                )
                // weight(1f) lets the row take whatever height of the 130dp header is left after
                // the title, spacer and divider, and the heads are centred in that space.
                LazyRow(
                    modifier = Modifier
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    itemsIndexed(
                        items = uiState.artists,
                        key = { index, artist -> "artist_head_${index}" },
                        contentType = { index, artist -> "artist_item" }
                    ) { index, artist ->
                        var isSelected = index == pagerState.currentPage

                        ArtistHead(
                            item = artist,
                            selected = isSelected,
                            onClick = remember(index) {
                                {
                                    currentPageIndex = index
                                }
                            }
                        )
                    }
                }
            }
        }


        // aspectRatio(1f) makes this area a square as wide as its parent. The image fills it and
        // the pager sits on top of it, pinned to the bottom.
        Box (
            modifier = Modifier
                .aspectRatio(1f)
                .background(color = MaterialTheme.colorScheme.surface)
        ) {
            Box(modifier = Modifier.fillMaxSize().background(color = Color.White)) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.artists.getOrNull(pagerState.currentPage)?.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            val cardWidth = 300.dp
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            // The padding centres a 300dp card with the neighbouring cards peeking in. A 360dp
            // screen gives (360 - 300) / 2 = 30dp on each side.
            val horizontalPadding = (screenWidth - cardWidth) / 2f
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)  // 將 Pager 放置在底部
                    .height(200.dp),
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding),
            ) { page ->
                Box(modifier = Modifier
                    .height(200.dp)
                    .width(cardWidth)
                    // add transform zoom effect
                    .graphicsLayer {
                        // pageOffset is 0 for the centred page and grows with distance. With
                        // currentPage 2, fraction 0.25 and page 3, it is -1 + 0.25 = -0.75.
                        val pageOffset =
                            (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                        // The clamped distance maps the scale from 0.9 at the centre down to 0.6
                        // at one page or more away. For -0.75 the fraction is 0.25, so the scale
                        // is 0.6 + 0.3 × 0.25 = 0.675.
                        lerp(start = 0.6f, stop = 0.9f, fraction = 1f - abs(pageOffset).coerceIn(0f, 1f))
                            .also { scale ->
                                scaleX = scale
                                scaleY = scale
                            }
                        // Opacity uses the same fraction between 0.5 and 1. For the -0.75 example
                        // that gives 0.5 + 0.5 × 0.25 = 0.625.
                        alpha = lerp(start = 0.5f, stop = 1f, fraction = 1f - abs(pageOffset).coerceIn(0f, 1f))
                    }
                ) {
                    ArtistCard(
                        item = uiState.artists[page],
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ArtistHead(item: ArtistListItemUiState.ItemUiState, selected: Boolean = false, onClick: () -> Unit) {
    // The selected head is fully opaque and every other head is drawn at half opacity.
    val alpha = when (selected) {
        true -> 1.0f
        false -> 0.5f
    }
    Box (
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp),

    ) {
        // The click area is the 48dp circle. alpha comes after clickable in the chain, so only the
        // drawing is dimmed and the head stays tappable.
        Card (
            modifier = Modifier
                .size(48.dp)
                .clickable {
                    onClick()
                }
                .alpha(alpha),
            shape = CircleShape,
            border = null,
            elevation = 1.dp,
        ){
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp),
                error = painterResource(R.drawable.ic_error_artist),
                contentScale = ContentScale.Crop,
            )
        }
    }
}


@Composable
private fun ArtistCard(item: ArtistListItemUiState.ItemUiState, onClick: (id: String) -> Unit) {
    Card (
        modifier = Modifier
            .height(200.dp)
            .width(300.dp),
        shape = RoundedCornerShape(12f),
        backgroundColor = Color.White,
        border = null,
        elevation = 1.dp,
    ) {
        Column (
            modifier = Modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = item.title, color = Color.Black)
            Text(text = item.subtitle, color = Color.Black)
            // weight(1f) gives the description all height the other children leave, which pushes
            // the button to the bottom of the 200dp card.
            Text(text = item.description, modifier = Modifier.weight(1f), color = Color.Black.copy(0.5f))
            // The button reports item.id through the callback passed down from ArtistListItem.
            // Tapping elsewhere on the card does nothing.
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onClick(item.id)
                },
                text = item.button
            )
        }
    }
}
