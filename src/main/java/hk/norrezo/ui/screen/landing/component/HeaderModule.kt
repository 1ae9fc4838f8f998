/*
 * Renders the landing screen header from two optional banner states, choosing a layout from the
 * window's width size class. At compact width the wheel banner is drawn over a shadowed black box
 * that holds the rotating banner. At wider widths the rotating banner becomes a horizontal row of
 * 250 by 200 dp images, and the wheel banner becomes a titled module with a row of 120 dp square
 * images. Every image tap is wrapped in a Click and passed to the one onClick callback, and a null
 * state skips its section.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider

/**
 * Only the Compact width class takes the compact layout; Medium and Expanded both fall through to
 * the expanded layout.
 */
@Composable
fun HeaderModule(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit,
) = when (LocalWindowSizeProvider.current.windowSizeClass.widthSizeClass) {
    WindowWidthSizeClass.Compact -> LandingHeaderCompact(rotateBanner, wheelBanner, onClick)
    else -> LandingHeaderExpanded(rotateBanner, wheelBanner, onClick)
}

@Composable
private fun LandingHeaderCompact(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit,
) {
    // The wheel banner is emitted after the black box, so it draws on top of it and both are
    // anchored to the top centre.
    Box(contentAlignment = Alignment.TopCenter) {
        // aspectRatio(1.25f) makes the height equal to the width divided by 1.25; for example, 400
        // dp wide gives 320 dp tall. The black box is drawn even when rotateBanner is null, which
        // leaves an empty black area.
        Box(
            Modifier.fillMaxWidth().wrapContentHeight().aspectRatio(1.25f).shadow(8.dp).background(Color.Black),
            contentAlignment = Alignment.TopCenter
        ) {
            rotateBanner?.let { RotateBanner(it, onClick) }
        }
        wheelBanner?.let { WheelBanner(it, onClick) }
    }
}

@Composable
private fun LandingHeaderExpanded(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit,
) {
    // Both sections are emitted without a wrapping container, so how they stack depends on the
    // caller's layout.
    rotateBanner?.let {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        ) {
            populateTopItems(rotateBanner, onClick)
        }
    }
    // The module's title comes from wheelBannerUiState.title, and the header's own click handler
    // does nothing.
    wheelBanner?.let { wheelBannerUiState ->
        ModuleLayout(
            MaterialTheme.colorScheme.surface,
            { },
            { ModuleHeader(ModuleHeaderUiState.OneRow(wheelBannerUiState.title)) { } },
            {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp),
                ) { populateBottomItems(wheelBannerUiState, onClick) }
            }
        )
    }
}

private fun LazyListScope.populateTopItems(
    rotateBanner: RotateBannerUiState,
    onClick: (Click) -> Unit,
) {
    // Keys are built from the position rather than from the item, so they stay unique even if two
    // items are equal; for example, the third item gets "header_top_item_2".
    itemsIndexed(
        items = rotateBanner.list,
        key = { index, _ -> "header_top_item_$index" },
        contentType = { _, _ -> "header_top_item" },
    ) { _, item ->
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 8.dp, end = 8.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            // The click target is the image itself, fixed at 250 by 200 dp, and Crop fills that
            // box by clipping overflow. A null contentDescription leaves the image without an
            // accessibility label.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(item.thumbnail).build(),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onClick(RotateBannerClick(item)) }
                    .height(200.dp)
                    .width(250.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

private fun LazyListScope.populateBottomItems(
    wheelBanner: WheelBannerUiState,
    onClick: (Click) -> Unit,
) {
    // The key prefix differs from the top row's, so the two rows' keys cannot collide.
    itemsIndexed(
        items = wheelBanner.list,
        key = { index, _ -> "header_bottom_item_$index" },
        contentType = { _, _ -> "header_bottom_item" }
    ) { _, item ->
        Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp), contentAlignment = Alignment.TopStart) {
            // The image fills this fixed 120 dp square, and Crop trims any thumbnail whose shape
            // is not square.
            Surface(modifier = Modifier.size(120.dp), shape = RoundedCornerShape(8.dp)) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(item.thumbnail).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onClick(WheelBannerClick(item)) }
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
