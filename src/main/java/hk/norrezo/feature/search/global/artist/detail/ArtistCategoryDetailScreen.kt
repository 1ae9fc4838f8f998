/*
 * Shows a titled screen with two swipeable pages of artist grids, the first fed by the popularity
 * flow and the second by the name flow. The selected index lives in pageState, which the top bar
 * writes when a page is picked. Two effects keep that index and the pager in step: a new index
 * animates the pager, and a settled swipe writes its page back. Item clicks and navigation leave
 * through the callbacks.
 */
package hk.norrezo.feature.search.global.artist.detail

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.search.global.artist.detail.component.Body
import hk.norrezo.feature.search.global.artist.detail.component.TopBar

import kotlinx.coroutines.flow.Flow

@Composable
fun ArtistCategoryDetailScreen(
    pagerState: PagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f){
        // Page count of 2 matches the two branches of the when below; any higher page index would
        // match no branch and render nothing.
        2
    },
    title: String,
    byPopularity: Flow<PagingData<GridItemUiState.Artist>>,
    byName: Flow<PagingData<GridItemUiState.Artist>>,
    onNavigation: () -> Unit = {},
    onClick: (item: Click) -> Unit = {}
) {
    // Page selected from the top bar, or the page a swipe last settled on; the pager follows it
    val pageState = remember { mutableIntStateOf(0) }
    LaunchedEffect(pageState.intValue) {
        // Runs again whenever the selected index changes, cancelling any scroll still animating.
        // Swiping the pager writes the settled page back to pageState, so picking a tab after a
        // swipe scrolls back to it.
        pagerState.animateScrollToPage(pageState.intValue)
    }
    // settledPage only changes once a scroll ends, so an animated tab change writes back the index
    // it started from, leaving the state unchanged and not restarting the effect above.
    LaunchedEffect(pagerState.settledPage) {
        pageState.intValue = pagerState.settledPage
    }

    // The whole scaffold is inset by the system bars, and the pager then adds the scaffold's inner
    // padding to sit below the top bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(
                title,
                { pageState.intValue = it },
                onNavigation,
                pagerState
            )
        }
    ) { innerPadding ->
        val spanCount = spanCount(3,6)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(innerPadding)
        ) {page->
            when(page) {
                0 -> Body(items = byPopularity, spanCount = spanCount, onClick = onClick)
                1 -> Body(items = byName, spanCount = spanCount, onClick = onClick)
            }
        }
    }
}

/**
 * Renders the preview twice under the zh-rHK locale, once in light and once in night UI mode.
 */
@Preview(locale = "zh-rHK", name = "Light")
@Preview(locale = "zh-rHK", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
    }
}
