/*
 * Draws a square, gradient-backed tile with a title, a divider and a horizontal pager of 200dp
 * thumbnail cards. Tapping a card passes that item's key to onClick. On each page, a graphics
 * layer reads the pager state to scale and fade the page by its distance from the current page.
 * Side padding derived from the screen width keeps the current page centred while its neighbours
 * show at the edges.
 */
package hk.norrezo.feature.profile.library.component.therapy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import kotlin.math.absoluteValue

@Composable
fun GridListItem(
    uiState: GridListItemUiState,
    onClick: (Key) -> Unit,
) {
    // The pager height and the centring padding both come from this value, while the page Box and
    // the Grid card use their own 200.dp sizes, so centring only holds while these sizes agree.
    val imageSize = 200.dp
    // This uses the whole screen width from the configuration, not the parent's width; on a 400dp
    // screen the padding works out to (400 - 200) / 2 = 100dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Side padding that centres the current page horizontally
    val padding = (screenWidth - imageSize) / 2

    // aspectRatio(1f) makes the tile's height equal to its width, so the gradient fills a square.
    Box(modifier = Modifier.background(Brush.verticalGradient(
        0.0f to Color(0xFF5AC9D4),
        1.0f to Color(0xFFF9DFBE)
    )).aspectRatio(1f)) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = uiState.title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.size(8.dp))
            Divider(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                color = Color.White,
                thickness = 2.dp
            )
            val paddingValues = PaddingValues(padding, 0.dp, padding, 0.dp)

            // The pager starts on page 0, and its page count comes from items.size, so an empty
            // list gives a pager with no pages.
            val pagerState = rememberPagerState(0) { uiState.items.size }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageSize),
                contentPadding = paddingValues,
            ) { page: Int ->
                Box(
                    modifier = Modifier.size(200.dp)
                        // Shrink and fade pages the further they are from the current one
                        .graphicsLayer {
                            // This is a signed distance in pages; with currentPage 2, page 3 and
                            // fraction 0.25 it gives (2 - 3) + 0.25 = -0.75.
                            val pageOffset =
                                (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                            // Clamping the absolute distance to 0..1 maps it to a scale; 0.75
                            // gives lerp(0.6, 0.9, 0.25) = 0.675, and any page one or more pages
                            // away stays at 0.6.
                            lerp(
                                0.6f, 0.9f,
                                1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                            ).also { scale ->
                                scaleX = scale
                                scaleY = scale
                            }
                            // Alpha uses the same clamped distance, running from 1 on the settled
                            // page down to 0.5; a distance of 0.75 gives 0.625.
                            alpha =
                                lerp(
                                    0.5f, 1f,
                                    1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                                )
                        }
                ) {
                    // The page index is always below the page count, which is items.size, so this
                    // lookup stays in range.
                    Grid(uiState.items[page], onClick)
                }
            }
        }
    }
}

/**
 * Shows one item as a rounded, clickable 200dp card filled with its thumbnail.
 */
@Composable
private fun Grid(
    uiState: GridListItemUiState.ItemUiState,
    onClick: (Key) -> Unit,
) {
    Card(
        modifier = Modifier
            .size(200.dp)
            .clickable {
                // Only the item's key is reported, so callers identify the tapped item by key, not
                // by its page index.
                onClick(uiState.key)
            },
        shape = RoundedCornerShape(12.dp),
        elevation = 1.dp,
    ) {
        // Coil loads the thumbnail asynchronously; Crop fills the square card, and the null
        // description keeps the image out of accessibility announcements.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).build(),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
            contentScale = ContentScale.Crop,
        )
    }
}
