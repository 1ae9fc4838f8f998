/*
 * Builds a landing banner: a horizontal pager of thumbnail cards arranged as a curved wheel,
 * layered over a backdrop that gets a title and the item currently centered. The pager claims 100
 * times as many pages as the list holds and starts in the middle, so it can be swiped far in
 * either direction, and each virtual page is mapped back to a real item with a modulo. A collector
 * on the pager's current page writes the real index into state that the backdrop reads. Each
 * page's graphics layer scales, lowers, shifts and tilts its card by its distance from the center,
 * and tapping a card reports a WheelBannerClick.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.landing.R
import kotlin.math.abs
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WheelBanner(
    uiState: WheelBannerUiState,
    onClick: (Click) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An aspect ratio of 1.25 makes the spacer 0.8 times its width tall, for example 320dp on
        // a 400dp-wide column, so the wheel sits below that space.
        Spacer(Modifier.fillMaxWidth().aspectRatio(1.25f))
        Box(contentAlignment = Alignment.TopStart) {
            // Starts at -1 so that getOrNull hands the backdrop null until the first page index
            // larger than zero has been collected.
            var index by remember { mutableIntStateOf(-1) }

            // Composed first inside the Box, so the pager is drawn on top of it.
            Backdrop(
                uiState.title,
                uiState.list.getOrNull(index),
            )
            val originSize = uiState.list.size
            // With 5 items this gives 500 virtual pages. An empty list gives 0, which hides the
            // pager.
            val size = originSize * 100 // Virtual infinite item count
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().height(180.dp),
            ) {
                AnimatedVisibility(
                    visible = size > 0,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Repeats the visibility check because AnimatedVisibility can keep composing
                    // its content while it fades out. Without this check, a list that becomes
                    // empty would build a pager with no pages and take a modulo by zero.
                    if (size > 0) {
                        // Start in the middle so the wheel can be scrolled both ways
                        val pagerState = rememberPagerState(initialPage = size / 2) {
                            size
                        }
                        val density = LocalDensity.current
                        // Converted to pixels because the graphicsLayer translations below are
                        // measured in pixels.
                        val height = with(density) { 180.dp.toPx() }
                        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                        // Padding on each side leaves a page exactly 106dp wide, the card width,
                        // centered on screen. A 360dp-wide screen gives 127dp on each side.
                        val emptySpace = (screenWidth - 106.dp) / 2

                        // Keyed on the current page, so the collector restarts on every page
                        // change. snapshotFlow emits the current value right away, for example
                        // page 253 with 5 items sets index to 3.
                        LaunchedEffect(pagerState.currentPage) {
                            snapshotFlow { pagerState.currentPage }
                                .filter { it > 0 }
                                .collect {
                                    index = it % originSize
                                }
                        }

                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxWidth().height(180.dp),
                            contentPadding = PaddingValues(
                                start = emptySpace,
                                top = 0.dp,
                                end = emptySpace,
                                bottom = 0.dp,
                            ),
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(180.dp)
                                    .graphicsLayer {
                                        // it here is the virtual page index of this pager item.
                                        val currentPage = it
                                        val pageOffset = pagerState.currentPage - currentPage
                                        // The signed distance, in pages, of this card from the
                                        // centered position. If the current page is 250 and this
                                        // page is 251, with a fraction of 0.4, the result is -1 +
                                        // 0.4 = -0.6.
                                        val itemOffset =
                                            pagerState.currentPageOffsetFraction + pageOffset
                                        // The centered card is drawn at 1.3 scale and cards one
                                        // page or more away at 1.0. At -0.6 the blend factor is
                                        // 0.4, which gives 1.12.
                                        val scale = lerp(
                                            1.0f,
                                            1.3f,
                                            1.0f - abs(itemOffset).coerceIn(0.0f, 1.0f),
                                        )
                                        scaleX = scale
                                        scaleY = scale
                                        // Lowers every card by 32% of the pager height, and lowers
                                        // it a further twentieth of that height per page of
                                        // distance. This makes the neighbours sit lower and forms
                                        // the arc.
                                        translationY =
                                            height * 0.32f + (abs(itemOffset) * height / 20)
                                        // Shifts each card 50px per page of offset and tilts it 5
                                        // degrees per page, so -0.6 gives -30px and +3 degrees.
                                        translationX = 50f * itemOffset
                                        rotationZ = -itemOffset * 5
                                    },
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Maps the virtual page to a real list position. Inside let below,
                                // it refers to this item.
                                val item: WheelBannerUiState.ItemUiState? = uiState.list.getOrNull(it % originSize)
                                item?.let {
                                    Box(
                                        modifier = Modifier
                                            .size(106.dp)
                                            .drawBehind {
                                                // Soft shadow drawn behind the card
                                                val shadowColor = Color.Black.copy(alpha = 0.3f).toArgb()
                                                val transparent = Color.Black.copy(alpha = 0f).toArgb()
                                                val canvas = drawContext.canvas
                                                val paint = Paint()
                                                val frameworkPaint = paint.asFrameworkPaint()
                                                // The fill is fully transparent, so only the blurred
                                                // shadow layer of this rounded rectangle shows. Its
                                                // radius is 6dp and it has no offset.
                                                frameworkPaint.color = transparent
                                                frameworkPaint.setShadowLayer(6.dp.toPx(), 0f, 0f, shadowColor)
                                                canvas.drawRoundRect(
                                                    0f,
                                                    0f,
                                                    this.size.width,
                                                    this.size.height,
                                                    20f,
                                                    20f,
                                                    paint,
                                                )
                                            }
                                            .clickable {
                                                // Passes the tapped item to the caller, wrapped in a
                                                // WheelBannerClick.
                                                onClick.invoke(WheelBannerClick(item))
                                            },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Surface(
                                            modifier = Modifier.size(100.dp),
                                            shape = RoundedCornerShape(12f),
                                        ) {
                                            // Coil loads the thumbnail and shows the error
                                            // drawable if loading fails. Cropping fills the 100dp
                                            // surface, which leaves a 3dp margin on each side
                                            // inside the 106dp box where the shadow shows.
                                            AsyncImage(
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data(it.thumbnail)
                                                    .build(),
                                                contentDescription = null,
                                                modifier = Modifier.size(100.dp),
                                                error = painterResource(R.drawable.ic_error_album),
                                                contentScale = ContentScale.Crop,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
