/*
 * Shows an image carousel that advances on its own, with a segmented progress bar and a logo drawn
 * over it. One Animatable runs from 0 to 1 over three seconds and drives both the progress bar and
 * the page changes. When it reaches 1, the pager moves to the next page, wrapping around at the
 * end. Each change of current page starts the animation again from 0. While scrolling, the page
 * ahead slides sideways and rotates around its bottom-right corner. Tapping an image passes a
 * RotateBannerClick for that item to onClick.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import hk.norrezo.feature.landing.R
import kotlinx.coroutines.launch

@Composable
fun RotateBanner(
    uiState: RotateBannerUiState,
    onClick: (Click) -> Unit,
) {
    // Screen width in pixels, so a page offset of 1 in graphicsLayer translates a page by one full
    // screen width.
    val width = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    // Progress of the current page from 0 to 1, read by both effects and by the progress bar.
    val progressBarValue = remember { Animatable(0f) }
    val size = uiState.list.size
    val pagerState = rememberPagerState(
        pageCount = { uiState.list.size },
    )
    val coroutineScope = rememberCoroutineScope()
    // Once the progress bar fills up, move to the next page, wrapping back to the first one
    LaunchedEffect(progressBarValue.value) {
        // This effect relaunches whenever the value changes, which means every animation frame,
        // but only the final value of a finished tween equals exactly 1f.
        if (progressBarValue.value == 1f) {
            // Launched in the remembered scope rather than the effect's own. snapTo(0f) changes
            // this effect's key, and relaunching the effect cancels its coroutine, but the scroll
            // started here keeps running.
            coroutineScope.launch {
                progressBarValue.snapTo(0f)
                // With 3 items, pages go 0→1→2→0.
                if (pagerState.currentPage < size - 1) {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                } else {
                    pagerState.animateScrollToPage(0)
                }
            }
        }
    }

    // Runs on first composition and on every page change, including manual swipes. A swipe while
    // the bar is still animating does not restart it, because isRunning is true. After an
    // auto-advance, snapTo has already stopped the animation, so it restarts from 0.
    LaunchedEffect(pagerState.currentPage) {
        if (!progressBarValue.isRunning) {
            progressBarValue.snapTo(0f)
            progressBarValue.animateTo(
                targetValue = 1f,
                animationSpec = tween(3000, delayMillis = 100, easing = LinearEasing)
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(1.25f),
        contentAlignment = Alignment.TopStart
    ) {
        // The pager is hidden while the list is empty.
        AnimatedVisibility(
            visible = uiState.list.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().aspectRatio(1.25f),
            ) { page: Int ->
                Box(
                    modifier = Modifier.fillMaxSize().graphicsLayer {
                        // Slide pages sideways and rotate them around the bottom-right corner while scrolling
                        val pageOffset =
                            (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

                        // Pivot at the bottom-right corner of the page.
                        transformOrigin = androidx.compose.ui.graphics.TransformOrigin(1f, 1f)
                        // Pages behind the current one only slide. Example: current 0, page 1,
                        // fraction 0.5 gives pageOffset -0.5, so the else branch shifts it by
                        // -0.5×width and rotates it 45°.
                        if (pageOffset > 0) {
                            translationX = pageOffset * width
                        } else if (pageOffset <= 0) {
                            translationX = width * pageOffset
                            rotationZ = -pageOffset * 90
                        }
                    },
                    contentAlignment = Alignment.Center,
                ) {
                    // getOrNull skips drawing if the page index is past the end of a list that has
                    // shrunk.
                    uiState.list.getOrNull(page)?.let { item ->
                        AsyncImage(
                            contentDescription = null,
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.thumbnail)
                                .build(),
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize().clickable {
                                onClick(RotateBannerClick(item))
                            }
                        )
                    }
                }
            }
        }
        // The overlay fades in and out with the list's size, as the pager does.
        AnimatedVisibility(
            visible = size > 0,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 32.dp,
                    end = 32.dp,
                ).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bar is shown only with two or more items. Example: 4 items, page 2, value
                // 0.5 gives 0.25×2 + 0.5×0.25 = 0.625.
                if (size > 1) {
                    SegmentedProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        progress = (1f / size) * pagerState.currentPage + (progressBarValue.value * (1f / size)),
                        segmentCount = size,
                        color = Color.White
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Logo drawn at a fixed 125×25 dp under the progress bar.
                Image(
                    painter = painterResource(R.drawable.ic_moov_logo_full),
                    contentDescription = null,
                    modifier = Modifier.size(125.dp, 25.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

}
