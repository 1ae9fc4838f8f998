/*
 * Draws a square gradient tile holding a title, a white divider and a horizontal pager of 200dp
 * thumbnail cards built from the items in GridListItemUiState. GridListItem centres the pager on
 * the current page and, as the pages scroll, scales and fades each page by its distance from the
 * centre. Grid draws one item as a clickable card, and a tap reports that item's key through the
 * onClick passed down from GridListItem.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * Shows one item as a fixed 200dp card with rounded corners. The thumbnail is loaded through Coil
 * and cropped to fill the card.
 */
@Composable
private fun Grid(
    state: GridListItemUiState.ItemUiState,
    onClick: (Key) -> Unit,
) {
    // The clickable modifier covers the whole card, so a tap anywhere on it calls onClick with
    // this item's key.
    Card(
        modifier = Modifier
            .size(200.dp)
            .clickable { onClick(state.key) },
        shape = RoundedCornerShape(12f),
        elevation = 1.dp,
    ) {
        // The image has the same 200dp size as the card, and Crop trims the thumbnail rather than
        // letting it leave gaps.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(state.thumbnail).build(),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Square tile that shows the title above a pager of the item cards.
 */
@Composable
fun GridListItem(
    uiState: GridListItemUiState,
    onClick: (Key) -> Unit,
) {
    // aspectRatio(1f) keeps the tile as tall as it is wide, and the gradient runs from its top
    // colour to its bottom colour.
    Box(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    0f to Color(0xFF5AC9D4),
                    1f to Color(0xFFF9DFBE)
                )
            )
            .aspectRatio(1f)
    ) {
        Column(modifier = Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {

            // Title
            Text(text = uiState.title, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Spacer(modifier = Modifier.size(8.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color.White,
                thickness = 2.dp
            )

            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp.dp
            val itemWidth = 200.dp
            // Padding on each side that leaves one 200dp page in the middle of the screen. For
            // example, a 360dp screen gives (360 - 200) / 2 = 80dp per side.
            val horizontalPadding = (screenWidth - itemWidth) / 2

            // Pager with scaling + alpha
            val pagerState = rememberPagerState(pageCount = { uiState.items.size })
            // The page count comes from items.size, so every page index passed to the content is a
            // valid index into items.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding) // keeps items centered
            ) { page ->
                Box(
                    modifier = Modifier
                        .size(200.dp)
                        .graphicsLayer {
                            // Calculate offset for this page
                            val pageOffset =
                                (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

                            // Scale & alpha shrink and fade as the page moves away from the center
                            val scale = lerp(
                                start = 0.6f,
                                stop = 0.9f,
                                fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
                            )
                            // One shared factor on both axes keeps the card's shape. The centred
                            // page (offset 0) is drawn at 0.9, and a page one or more positions
                            // away (offset 1 or -1) is drawn at 0.6. Halfway through a swipe, an
                            // offset of 0.5 gives 0.75.
                            scaleX = scale
                            scaleY = scale
                            // Opacity uses the same clamped distance, from 1.0 when centred down
                            // to 0.5 for neighbours, so an offset of 0.5 gives 0.75.
                            alpha = lerp(
                                start = 0.5f,
                                stop = 1.0f,
                                fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Box is 200dp like the card, so the graphicsLayer scale and fade apply to
                    // the whole card.
                    Grid(
                        state = uiState.items[page],
                        onClick = onClick
                    )
                }
            }
        }
    }
}
