/*
 * Renders the landing screen's header, picking a layout from the window's width size class.
 * LandingHeaderModule reads LocalWindowSizeProvider and passes the same two optional UI states and
 * two click callbacks, unchanged, to either the compact or the expanded layout. Each layout draws
 * only the sections whose state is non-null, so a null state leaves that banner out. Tapping an
 * image sends that item's Key to the matching callback, leaving navigation to the caller.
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.LocalWindowSizeProvider

@Composable
fun LandingHeaderModule(
    rotateBannerUiState: RotateBannerUiState? = null,
    onBannerClick: (Key) -> Unit,
    wheelBannerUiState: WheelBannerUiState? = null,
    onPlaylistClick: (Key) -> Unit,
) {
    val windowSizeProvider = LocalWindowSizeProvider.current
    // Compact and Medium widths share the stacked compact layout, and Expanded or any other class
    // falls to the side-scrolling expanded layout.
    when (windowSizeProvider.windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact,
        WindowWidthSizeClass.Medium,
            -> LandingHeaderCompact(
            rotateBannerUiState = rotateBannerUiState,
            onBannerClick = onBannerClick,
            wheelBannerUiState = wheelBannerUiState,
            onPlaylistClick = onPlaylistClick,
        )

        else -> LandingHeaderExpanded(
            rotateBannerUiState = rotateBannerUiState,
            onBannerClick = onBannerClick,
            wheelBannerUiState = wheelBannerUiState,
            onPlaylistClick = onPlaylistClick,
        )
    }
}

@Composable
private fun LandingHeaderExpanded(
    rotateBannerUiState: RotateBannerUiState? = null,
    onBannerClick: (Key) -> Unit,
    wheelBannerUiState: WheelBannerUiState? = null,
    onPlaylistClick: (Key) -> Unit,
) {
    // On wide windows the rotate banner is drawn here as a side-scrolling row of fixed 375 by 300
    // dp cards instead of through RotateBanner.
    rotateBannerUiState?.let { state ->
        LazyRow(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        ) {
            itemsIndexed(
                items = state.list,
                key = { index, _ -> "header_top_item_$index" },
                contentType = { _, _ -> "header_top_item" },
            ) { _, item ->
                Card(
                    modifier = Modifier
                        .height(300.dp)
                        .width(375.dp)
                        .padding(start = 8.dp, end = 8.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {
                    // The click runs only when item.key is non-null, so an item without a key
                    // still shows its image but ignores taps.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(item.thumbnail)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { item.key?.let(onBannerClick) }
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }

    // The wheel section is wrapped in ModuleLayout on the theme's surface colour, with a one-row
    // header that shows state.title.
    wheelBannerUiState?.let { state ->
        ModuleLayout(
            background = MaterialTheme.colors.surface,
            {},
            header = {
                ModuleHeader(
                    ModuleHeaderUiState.OneRow(title = state.title),
                    onTitleClick = {
                    },
                )
            },
        ) {
            LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(start = 8.dp, end = 8.dp)) {
                // Keyed by index with a "header_bottom" prefix, so these keys never collide with
                // the top row's keys.
                itemsIndexed(
                    items = state.list,
                    key = { index, _ -> "header_bottom_item_$index" },
                    contentType = { _, _ -> "header_bottom_item" },
                ) { _, item ->
                    Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                        // Each wheel item is a 150 dp square card, and its click passes item.key
                        // straight to onPlaylistClick with no null check, unlike the rotate banner
                        // above.
                        Card(modifier = Modifier.size(150.dp), shape = RoundedCornerShape(8.dp), elevation = 0.dp) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(item.thumbnail)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable { onPlaylistClick(item.key) }
                                    .fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LandingHeaderCompact(
    rotateBannerUiState: RotateBannerUiState? = null,
    onBannerClick: (Key) -> Unit,
    wheelBannerUiState: WheelBannerUiState? = null,
    onPlaylistClick: (Key) -> Unit,
) {
    // A Box stacks its children, so the wheel banner is drawn over the black banner area, both
    // aligned to the top centre.
    Box(contentAlignment = Alignment.TopCenter) {
        // aspectRatio(1.25f) sets height as width divided by 1.25, e.g. a 400 dp wide screen gives
        // a 320 dp tall area; the black fill and 8 dp shadow still show when rotateBannerUiState
        // is null.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .aspectRatio(1.25f)
                .shadow(8.dp)
                .background(color = Color.Black),
            contentAlignment = Alignment.TopCenter,
        ) {
            rotateBannerUiState?.let { RotateBanner(it, onBannerClick) }
        }
        // Declared after the banner box, so it is drawn later and sits above it in the stack.
        wheelBannerUiState?.let { WheelBanner(it, onPlaylistClick) }
    }
}
