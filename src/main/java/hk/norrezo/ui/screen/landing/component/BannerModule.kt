/*
 * Shows a banner strip whose layout depends on the window width class. Compact windows get a
 * full-width pager that advances on its own and has a segmented progress indicator. Medium and
 * expanded windows share one horizontally scrolling row of fixed-size images. In the pager, an
 * Animatable progress value drives paging: each page change starts a three-second linear fill, and
 * when the fill reaches 1 the pager moves to the next page, wrapping to the first after the last.
 * Tapping a banner whose key is non-null passes a BannerModuleClick built from that item to
 * onClick.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider

import kotlinx.coroutines.launch

@Composable
fun BannerModule(
    uiState: BannerModuleUiState,
    onClick: (Click) -> Unit,
) {
    // Any width class other than the three listed renders nothing.
    when (LocalWindowSizeProvider.current.windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> BannerModuleCompat(uiState, onClick)
        WindowWidthSizeClass.Medium -> BannerModuleMedium(uiState, onClick)
        WindowWidthSizeClass.Expanded -> BannerModuleExpanded(uiState, onClick)
        else -> {}
    }
}

@Composable
private fun BannerModuleCompat(
    uiState: BannerModuleUiState,
    onClick: (Click) -> Unit,
) {
    // 進度値 (0f..1f) をコルーチンで制御
    val progress = remember { Animatable(initialValue = 0f) }
    // Read on each composition and used both to decide when to wrap around and to set the number
    // of indicator segments.
    val totalBanners = uiState.list.size
    // Pager State を初期化
    val pagerState = rememberPagerState(pageCount = { uiState.list.size })
    val scope = rememberCoroutineScope()

    // 進捗が完了に達したらページを変更しカウンターをリセットする
    LaunchedEffect(progress.value) {
        if (progress.value == 1f) {
            // Launched in the remembered scope rather than in the effect itself, because
            // snapTo(0f) changes this effect's key and would cancel the page scroll that follows
            // it.
            scope.launch {
                progress.snapTo(0f)
                // With 3 banners, pages 0 and 1 advance by one, while page 2 scrolls back to page
                // 0.
                if (pagerState.currentPage < totalBanners - 1) {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1) // 次のページへ
                } else {
                    pagerState.animateScrollToPage(0) // 最後なら最初に戻す
                }
            }
        }
    }

    // 現在のページが変わったら、進行中でなければ進捗バーをリセットし、新たに更新する
    LaunchedEffect(pagerState.currentPage) {
        // The isRunning check stops a manual swipe from restarting a fill already in progress;
        // after an automatic advance the progress has already been snapped to 0 and is idle, so
        // the next fill starts here, and on first composition this starts the fill for page 0.
        if (progress.isRunning.not()) {
            progress.snapTo(0f) // リセット
            // Waits 100 ms, then rises linearly from 0 to 1 over 3000 ms.
            progress.animateTo(1f, animationSpec = tween(durationMillis = 3000, delayMillis = 100, easing = LinearEasing))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.5f)
    ) {
        HorizontalPager(
            state = pagerState,
        ) { page ->
            // スクロールアニメーションの計算
            Box(
                modifier = Modifier.graphicsLayer {
                    // このページがスクロール方向のどこに位置するかを計算します
                    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

                    // 場所に応じてスケールを滑らかに計算
                    val scale = androidx.compose.ui.util.lerp(
                        start = 0.85f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )
                    // Negative offsets are clamped to 0, so the page after the current one stays
                    // at full size; the current page with an offset fraction of 0.4 gets scale
                    // 0.85 + 0.15 × 0.6 = 0.94 and alpha 0.5 + 0.5 × 0.6 = 0.8.
                    scaleX = scale
                    scaleY = scale

                    // 透明度を変えてフェードイン/アウト
                    alpha = androidx.compose.ui.util.lerp(
                        start = 0.5f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )
                }
            ) {
                // Draws an empty box if the list no longer has an item at this page index.
                val item = uiState.list.getOrNull(page) ?: return@Box

                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = (if (item.key != null) {
                        // Only items with a key get a click handler.
                        Modifier.clickable { onClick(BannerModuleClick(item)) }
                    } else {
                        Modifier
                    })
                        .fillMaxWidth()
                        .aspectRatio(2.5f),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // With one banner or none, no indicator is drawn.
        if (totalBanners > 1) {
            // Cover banner indicator
            val progressValue: Float = (1f / totalBanners) * progress.value + (1f / totalBanners) * pagerState.currentPage
            // Gives the overall fraction across all segments: with 4 banners, page 2 and progress
            // 0.5, the value is 0.25 × 0.5 + 0.25 × 2 = 0.625.
            SegmentedProgressIndicator(
                progress = progressValue,
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, bottom = 16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                color = Color.White,
                segmentCount = totalBanners,
            )
        }
    }
}

@Composable
private fun BannerModuleExpanded(
    uiState: BannerModuleUiState,
    onClick: (Click) -> Unit,
) {
    // Expanded windows reuse the medium row layout unchanged.
    BannerModuleMedium(uiState, onClick)
}

@Composable
private fun BannerModuleMedium(
    uiState: BannerModuleUiState,
    onClick: (Click) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 16.dp,
            end = 8.dp,
            bottom = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        itemsIndexed(
            items = uiState.list,
            key = { index, _ -> "block_item_$index" },
            contentType = { _, _ -> "block" }
        ) { _, item ->
            Surface(
                modifier = Modifier
                    .height(200.dp)
                    .width(500.dp),
                shape = RoundedCornerShape(8.dp),
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(enabled = item.key != null) { onClick(BannerModuleClick(item)) }
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
