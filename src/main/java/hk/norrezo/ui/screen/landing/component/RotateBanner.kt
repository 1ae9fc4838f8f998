/*
 * Shows a banner that pages through a list of thumbnail images and moves to the next one on a
 * fixed timer. One infinite animation value drives both the automatic page change and the fill of
 * the segmented progress indicator, so the two stay in step. Each page is drawn through
 * applyPageTransform according to its distance from the current scroll position. Tapping an image
 * hands the item to dispatchItemClick, which reports it through onClick.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click

import kotlinx.coroutines.launch

@Composable
fun RotateBanner(
    uiState: RotateBannerUiState,
    onClick: (Click) -> Unit,
) {
    // Screen width in pixels, so that an offset of one page becomes one full screen width in
    // applyPageTransform.
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val infiniteTransition = rememberInfiniteTransition(label = "rotate_transition")
    // Rises linearly from 0 to 1 over 5000 ms after a 100 ms delay, then restarts at 0; one cycle
    // is how long each page is shown.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, delayMillis = 100, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation_animation"
    )
    val itemCount = uiState.list.size
    // The page count lambda reads the list on demand, while itemCount is the size at this
    // composition.
    val pagerState = rememberPagerState { uiState.list.size }
    val coroutineScope = rememberCoroutineScope()
    // Advance to the next page (wrapping to the first) each time a progress cycle completes
    LaunchedEffect(rotation) {
        // Each new rotation value restarts the effect, so this check runs on every frame but only
        // scrolls near the end of a cycle when no scroll is under way. With 3 items on page 2,
        // nextPage is 3, which equals itemCount, so the pager goes back to page 0.
        if (!pagerState.isScrollInProgress && rotation >= 0.99f) {
            coroutineScope.launch {
                val nextPage = pagerState.currentPage + 1
                if (nextPage == itemCount) {
                    pagerState.animateScrollToPage(0)
                } else {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }
    // A ratio of 1.25 makes the height 0.8 of the width, so 400 dp wide gives 320 dp tall; the
    // pager and the overlay column share this box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.25f),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = uiState.list.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { applyPageTransform(pagerState, page, screenWidth, this) },
                    contentAlignment = Alignment.Center
                ) {
                    // getOrNull leaves the page blank if its index is past the end of the list.
                    uiState.list.getOrNull(page)?.let { item ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable {
                                    dispatchItemClick(onClick, item)
                                },
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
        AnimatedVisibility(
            visible = itemCount > 0,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a single item there is no other page to move to, so the indicator and its
                // spacer are left out.
                if (itemCount > 1) {
                    // Each segment covers 1/itemCount of the bar, and rotation fills the current
                    // one: with 4 items on page 2 at rotation 0.5, progress is 0.5 + 0.125 =
                    // 0.625.
                    val staticProgress = 1f / itemCount
                    SegmentedProgressIndicator(
                        progress = (pagerState.currentPage * staticProgress) + (rotation * staticProgress),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        segmentCount = itemCount
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_moov),
                    contentDescription = null,
                    modifier = Modifier.size(width = 125.dp, height = 25.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

// Slides pages horizontally and rotates upcoming pages around their bottom-right corner
private fun applyPageTransform(
    pagerState: PagerState,
    page: Int,
    screenWidth: Float,
    graphicsLayerScope: GraphicsLayerScope
) {
    // The signed distance, in pages, from the current scroll position to this page; it is positive
    // for pages ahead of it.
    val offset = pagerState.getOffsetDistanceInPages(page)
    graphicsLayerScope.transformOrigin = TransformOrigin(1f, 1f)
    if (offset < .0f) {
        // Moving by minus offset times the width cancels the pager's sideways placement for a
        // screen-wide page, so the page stays over the viewport.
        graphicsLayerScope.translationX = -offset * screenWidth
    } else if (offset >= .0f) {
        graphicsLayerScope.translationX = -offset * screenWidth
        // Pages ahead turn 90 degrees per page of distance, so an offset of 0.5 gives 45 degrees,
        // and the turn reaches 0 as the page becomes current.
        graphicsLayerScope.rotationZ = offset * 90
    }
}

private fun dispatchItemClick(
    onClick: (Click) -> Unit,
    item: RotateBannerUiState.ItemUiState
) {
    // Wraps the tapped item in a RotateBannerClick and passes it to the caller's handler.
    onClick.invoke(RotateBannerClick(item))
}
