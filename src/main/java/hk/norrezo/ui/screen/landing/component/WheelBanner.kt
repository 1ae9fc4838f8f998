/*
 * Shows a carousel of thumbnails that appears to loop, above a backdrop that follows the centred
 * item. A 1.25 aspect-ratio spacer sits first. A pager with one hundred copies of the list starts
 * in the middle, so the user can swipe far either way. A flow on the current page writes the
 * item's list index into shared state, and Backdrop reads that state. A graphics layer on each
 * page scales, shifts and tilts it by its distance from the centre, and tapping a thumbnail
 * reports a WheelBannerClick for that item.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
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
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.filter

@Composable
fun WheelBanner(
    uiState: WheelBannerUiState,
    onClick: (Click) -> Unit,
) {
    Column {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f),
        )

        Box {
            // -1 means no page has been reported yet, so getOrNull hands Backdrop a null item
            // until the pager sets a real index.
            val index = remember { mutableIntStateOf(-1) }
            Backdrop(
                title = uiState.title,
                state = uiState.list.getOrNull(index.intValue),
            )

            val itemCount = uiState.list.size
            // Repeating the list a hundred times lets the pager act as if it loops. With 4 items
            // the pager has 400 pages and starts at page 200, which is item 0.
            val originCount = itemCount * 100

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
            ) {
                AnimatedVisibility(
                    visible = originCount > 0,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // AnimatedVisibility keeps drawing its content while it fades out. When the
                    // list is empty, this return stops the code from building a pager with zero
                    // pages and from taking a modulo by an itemCount of 0.
                    if (originCount <= 0) return@AnimatedVisibility

                    val pagerState = rememberPagerState(
                        initialPage = originCount / 2,
                        pageCount = { originCount },
                    )
                    val pageSize = 180.dp
                    val pageSizePx = with(LocalDensity.current) { pageSize.toPx() }
                    // The padding on each side leaves a 106dp slot, the thumbnail frame's width,
                    // and centres the current page. On a 360dp-wide screen each side gets 127dp.
                    val contentPadding = LocalConfiguration.current.screenWidthDp.dp.let {
                        (it - 106.dp) / 2
                    }

                    LaunchedEffect(pagerState.currentPage) {
                        // Page 0 is filtered out, so it never updates the backdrop. Every other
                        // page is reduced modulo itemCount. For example, page 203 with 4 items
                        // gives index 3.
                        snapshotFlow { pagerState.currentPage }
                            .filter { it > 0 }
                            .collect { index.intValue = it % itemCount }
                    }

                    HorizontalPager(
                        state = pagerState,
                        contentPadding = PaddingValues(
                            start = contentPadding,
                            end = contentPadding,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(pageSize),
                    ) { page ->
                        Box(
                            modifier = Modifier
                                .size(pageSize)
                                .graphicsLayer {
                                    // This gives the page's signed distance from the centre in
                                    // pages, with the swipe offset included. It is 0 for the
                                    // centred page and about ±1 for its neighbours.
                                    val fraction = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
                                    // Scale (bigger the closer the page is to the center)
                                    val scale = lerp(
                                        start = 1f,
                                        stop = 1f + 0.3f,
                                        fraction = 1f - fraction.absoluteValue.coerceIn(0f, 1f),
                                    )
                                    scaleX = scale
                                    scaleY = scale
                                    // TranslationY (lower the further the page is from the center)
                                    translationY = 0.32f * pageSizePx + pageSizePx * fraction.absoluteValue / 20
                                    // These values are in pixels and degrees, and they grow
                                    // linearly without a clamp. A page one position away is
                                    // shifted 50px sideways and tilted -5°.
                                    translationX = fraction * 50f
                                    rotationZ = -5f * fraction
                                },
                        ) {
                            // The same modulo as the backdrop index maps the page number to its
                            // list entry. This means the tapped thumbnail and the backdrop refer
                            // to the same item.
                            val item = uiState.list.getOrNull(page % itemCount) ?: return@Box
                            Box(
                                modifier = Modifier
                                    .size(106.dp)
                                    .drawBehind {
                                        val shadowColor = Color.Black.copy(alpha = 0.3f).toArgb()
                                        val transparent = Color.Black.copy(alpha = 0f).toArgb()
                                        drawIntoCanvas { canvas ->
                                            val paint = Paint()
                                            val frameworkPaint = paint.asFrameworkPaint()
                                            // The fill is fully transparent, so only the blurred
                                            // shadow layer shows around the rounded rectangle.
                                            frameworkPaint.color = transparent
                                            // This draws a 6dp blur with no offset, which spreads
                                            // the shadow evenly on all sides. The 106dp box around
                                            // the 100dp thumbnail leaves 3dp on each side for it.
                                            frameworkPaint.setShadowLayer(6.dp.toPx(), 0f, 0f, shadowColor)
                                            canvas.drawRoundRect(
                                                left = 0f,
                                                top = 0f,
                                                right = size.width,
                                                bottom = size.height,
                                                radiusX = 20f,
                                                radiusY = 20f,
                                                paint = paint,
                                            )
                                        }
                                    }
                                    .clickable { onClick(WheelBannerClick(item)) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Surface(
                                    modifier = Modifier.size(100.dp),
                                    shape = RoundedCornerShape(12f),
                                ) {
                                    // A new request is built for each composition of the page.
                                    // Coil loads item.thumbnail, and if the load fails it shows
                                    // the error drawable.
                                    val request = ImageRequest.Builder(LocalContext.current)
                                        .data(item.thumbnail)
                                        .build()
                                    AsyncImage(
                                        model = request,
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
