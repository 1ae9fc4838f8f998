/*
 * Shows a horizontal pager of banner images that advances by itself every three seconds, with a
 * row of indicator pills below that follows the current page. TopBannerModule owns the pager state
 * and runs the auto-scroll coroutine only while isDragging and isPressing are both false. Leaving
 * that branch cancels the coroutine, and returning to it starts a new one, beginning again with
 * the initial wait. A tapped banner goes through onBannerClick, which passes on the banner id and
 * key only when a key exists. PageIndicator draws one PageIndicatorView per page, and each view
 * animates its own width and colour.
 */
package hk.norrezo.ui.screen.landing.component

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.LocalInDarkTheme
import kotlinx.coroutines.delay

/**
 * Runs from each banner's click handler; when the key is null nothing is forwarded, the same case
 * in which the clickable is disabled.
 */
private fun onBannerClick(
    item: RotateBannerUiState.ItemUiState,
    onClick: (String, Key) -> Unit,
) {
    // run makes the non-null key the receiver, so this is the key passed next to the banner id.
    item.key?.run { onClick(item.bannerId, this) }
}

@SuppressLint("RememberReturnType")
@Composable
fun TopBannerModule(
    uiState: RotateBannerUiState,
    darkTheme: Boolean = LocalInDarkTheme.current,
    onTopBannerClick: (String, Key) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val topPadding = 16.dp
        Spacer(modifier = Modifier.size(topPadding))

        val list = uiState.list
        val listSize = list.size
        // The pageCount lambda returns the listSize captured in this composition.
        val pageState = rememberPagerState(pageCount = { listSize })
        val pageInteractionSource = pageState.interactionSource
        val isDragging by pageInteractionSource.collectIsDraggedAsState()
        val bannerInteractionSource = remember { MutableInteractionSource() }
        val isPressing by bannerInteractionSource.collectIsPressedAsState()

        // When dragging begins, this branch leaves composition and the effect's coroutine is
        // cancelled. When it ends, a fresh effect waits the full 3000 ms again before moving.
        // Because listSize is a key, a change in banner count also restarts the loop.
        if (!isDragging && !isPressing) { // Not dragging && Not pressing
            LaunchedEffect(pageState, bannerInteractionSource, listSize) {
                val delayTime = 3000L
                try {
                    // Auto scroll
                    delay(delayTime)
                    while (true) {
                        // Wraps from the last page to the first: with 4 banners, page 3 gives (3 +
                        // 1) % 4 = 0.
                        val nextPage = (pageState.currentPage + 1) % listSize
                        pageState.animateScrollToPage(
                            page = nextPage,
                            animationSpec = tween(
                                durationMillis = 1000,
                            ),
                        )
                        delay(delayTime)
                    }
                } catch (err: Exception) {
                    // Cancelling the effect, for example when dragging starts, throws
                    // CancellationException, which is an Exception, so it is caught and printed
                    // here and the coroutine ends.
                    err.printStackTrace()
                }
            }
        }

        // Pages are a fixed 330 dp wide with 16 dp of side padding and 8 dp between them, so
        // neighbouring banners show at the edges; the 264 dp height matches the image.
        HorizontalPager(
            state = pageState,
            modifier = Modifier
                .fillMaxWidth()
                .height(264.dp),
            contentPadding = PaddingValues(
                start = topPadding,
                end = topPadding,
            ),
            pageSize = PageSize.Fixed(330.dp),
            pageSpacing = 8.dp,
        ) { page ->
            val itemState = list[page]

            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(
                    size = 8.dp,
                ),
            ) {
                // The image is sized to exactly one page, 330 × 264 dp, and FillWidth scales it to
                // that width.
                AsyncImage(
                    modifier = Modifier
                        .clickable(
                            enabled = itemState.key != null,
                        ) {
                            onBannerClick(itemState, onTopBannerClick)
                        }
                        .height(264.dp)
                        .width(330.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(itemState.thumbnail)
                        .build(),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null,
                )
            }
        }

        Spacer(modifier = Modifier.size(topPadding))
        // Because currentPage is read from the pager state, the indicator recomposes whenever the
        // pager's current page changes.
        PageIndicator(
            count = listSize,
            currentIndex = pageState.currentPage,
            activeColor = if (darkTheme) {
                Color(0xFFF2F2F2)
            } else {
                Color.Black
            },
            inactiveColor = if (darkTheme) {
                Color.White.copy(alpha = 0.7f)
            } else {
                Color(0xFF989795)
            },
            dotHeight = 8.dp,
            activeWidth = 40.dp,
            spacing = 6.dp,
            duration = 300,
        )
    }
}

/**
 * Lays out count indicators in a row, spaced by spacing; only the one whose index equals
 * currentIndex is active, and a count of 0 gives an empty row.
 */
@Composable
fun PageIndicator(
    count: Int,
    modifier: Modifier = Modifier,
    currentIndex: Int = 0,
    activeColor: Color = MaterialTheme.colorScheme.onSurface,
    inactiveColor: Color = Color.LightGray,
    dotHeight: Dp = 20.dp,
    activeWidth: Dp = 60.dp,
    spacing: Dp = 30.dp,
    duration: Int = 300,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(count) { index ->
            PageIndicatorView(
                active = index == currentIndex,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                height = dotHeight,
                activeWidth = activeWidth,
                duration = duration,
            )
        }
    }
}

@Composable
fun PageIndicatorView(
    active: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    height: Dp,
    activeWidth: Dp,
    duration: Int,
    modifier: Modifier = Modifier,
) {
    val color by animateColorAsState(
        targetValue = if (active) activeColor else inactiveColor,
        animationSpec = tween(duration),
    )
    // An inactive width equal to the height makes a round dot (8 × 8 dp here), while the active
    // one stretches to activeWidth (40 dp) over duration milliseconds.
    val width by animateDpAsState(
        targetValue = if (active) activeWidth else height,
        animationSpec = tween(duration),
    )

    Canvas(modifier = modifier.size(width = width, height = height)) {
        // Passing a corner radius as large as the height gives the shape fully rounded ends, so it
        // is drawn as a pill.
        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width = width.toPx(), height = height.toPx()),
            cornerRadius = CornerRadius(x = height.toPx(), y = height.toPx()),
        )
    }
}
