/*
 * Picks a landing-page header layout from the current window width class and draws the rotating
 * and wheel banners in it; either banner is skipped when its state is null. Compact width stacks
 * both banners in one box, with the wheel banner drawn over a black key-visual area. Every wider
 * class shows the rotating banner as a horizontal strip of image cards and the wheel banner as a
 * titled row of square tiles. Each tap is passed to the single onClick callback, wrapped in a
 * click type that names which banner it came from.
 */
package hk.norrezo.feature.landing.component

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

@Composable
fun HeaderModule(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit
) {
    // Only Compact gets the overlay layout; Medium and Expanded both fall to the else branch.
    when (LocalWindowSizeProvider.current.windowSizeClass.widthSizeClass) {
        // Key Visual
        WindowWidthSizeClass.Compact -> LandingHeaderCompact(
            rotateBanner = rotateBanner,
            wheelBanner = wheelBanner,
            onClick = onClick
        )

        // Two row
        else -> LandingHeaderExpanded(
            rotateBanner = rotateBanner,
            wheelBanner = wheelBanner,
            onClick = onClick
        )
    }
}

@Composable
private fun LandingHeaderCompact(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit
) {
    // Box draws its children in order on top of each other, so the wheel banner below is painted
    // over the black area, both aligned to the top centre.
    Box(contentAlignment = Alignment.TopCenter) {
        // The aspect ratio fixes the height from the width: a 400dp-wide screen gives a 320dp-tall
        // area. This box is drawn even when rotateBanner is null, leaving an empty black area of
        // that size.
        Box(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .aspectRatio(1.25f)
                .shadow(8.dp)
                .background(Color.Black),
            contentAlignment = Alignment.TopCenter
        ) {
            rotateBanner?.let {
                RotateBanner(
                    state = rotateBanner,
                    onClick = onClick,
                )
            }
        }
        // Drawn last in the outer Box, so it sits above the rotating banner's area rather than
        // below it.
        wheelBanner?.let { state ->
            WheelBanner(
                state = state,
                onClick = onClick,
            )
        }
    }
}

/**
 * Emits up to two rows with no wrapping container, so the caller's layout decides how they are
 * arranged.
 */
@Composable
private fun LandingHeaderExpanded(
    rotateBanner: RotateBannerUiState? = null,
    wheelBanner: WheelBannerUiState? = null,
    onClick: (Click) -> Unit
) {
    rotateBanner?.let {
        // The 8dp content padding plus each card's 8dp side padding puts the first card 16dp from
        // the edge and leaves 16dp between cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 8.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = 16.dp
            )
        ) {
            // Keys come from the position, not the item, so they stay unique even if two items are
            // equal. A reordered list reuses slots by index. The top and bottom prefixes keep this
            // row's keys apart from the wheel row's.
            itemsIndexed(
                items = rotateBanner.list,
                key = { index, _ -> "header_top_item_$index" },
                contentType = { _, _ -> "header_top_item" }
            ) { index, item ->
                Surface(
                    modifier = Modifier.wrapContentSize().padding(start = 8.dp, end = 8.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // clickable comes before the size modifiers, so the tap area is exactly the
                    // 250 by 200dp image; Crop fills that box whatever the thumbnail's own shape.
                    AsyncImage(
                        modifier = Modifier
                            .clickable { onClick(RotateBannerClick(item)) }
                            .height(200.dp)
                            .width(250.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(item.thumbnail)
                            .build(),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )
                }
            }
        }
    }

    // Only the title from the wheel state reaches the header, and the header action is left empty.
    wheelBanner?.let { state ->
        ModuleLayout(
            containerColor = MaterialTheme.colorScheme.surface,
            {},
            header = {
                ModuleHeader(
                    state = ModuleHeaderUiState.OneRow(
                        title = state.title,
                    ),
                    action = {}
                )
            },
            content = {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp)
                ) {
                    // Same index-based keying as the top row, with its own prefix and content
                    // type.
                    itemsIndexed(
                        items = wheelBanner.list,
                        key = { index, _ -> "header_bottom_item_$index" },
                        contentType = { _, _ -> "header_bottom_item" }
                    ) { index, item ->
                        Box(
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Fixed 120dp square tiles, so every thumbnail is cropped to a square
                            // whatever its source size.
                            Surface(
                                modifier = Modifier.size(120.dp),
                                shape = RoundedCornerShape(8.dp)
                            ) {
                                AsyncImage(
                                    modifier = Modifier
                                        .clickable {
                                            // Each tap sends the tapped item, wrapped so the
                                            // handler can tell it apart from a rotating-banner
                                            // click.
                                            onClick(
                                                WheelBannerClick(
                                                    item
                                                )
                                            )
                                        }
                                        .fillMaxSize(),
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(item.thumbnail)
                                        .build(),
                                    contentScale = ContentScale.Crop,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
