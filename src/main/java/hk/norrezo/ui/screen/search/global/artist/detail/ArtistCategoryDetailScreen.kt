package hk.norrezo.ui.screen.search.global.artist.detail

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.search.global.artist.detail.component.Body
import hk.norrezo.ui.screen.search.global.artist.detail.component.TopBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The default pagerState has two pages, one for each ordering.
 */
@Composable
fun ArtistCategoryDetailScreen(
    pagerState: PagerState = rememberPagerState { 2 },
    title: String,
    byPopularity: Flow<PagingData<ArtistGridItemUiState>>,
    byName: Flow<PagingData<ArtistGridItemUiState>>,
    onBack: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Holds the tab last chosen in the top bar, or the page a swipe last settled on.
    var page by remember { mutableIntStateOf(0) }
    // Keep the pager in sync with the tab selected in the top bar
    LaunchedEffect(page) {
        // Runs on the first composition too, so the pager is asked to move to page 0 at start.
        // Swipes write the settled page back into page, so after a swipe, tapping a tab scrolls
        // back to it.
        pagerState.animateScrollToPage(page)
    }
    LaunchedEffect(pagerState.settledPage) {
        page = pagerState.settledPage
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBar(title, { page = it }, onBack, pagerState)
        },
        content = { paddingValues ->
            val spanCount = spanCount(3, 6)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(paddingValues),
            ) { page ->
                when (page) {
                    // Page 0 lists artists by popularity and page 1 by name. Any page index beyond
                    // 1 renders nothing, so the pager's page count must stay at 2.
                    0 -> Body(byPopularity, spanCount, onClick)
                    1 -> Body(byName, spanCount, onClick)
                }
            }
        },
    )
}

@Composable
@Preview(
    name = "Light",
    locale = "zh-rHK",
)
@Preview(
    name = "Dark",
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
    locale = "zh-rHK",
)
/**
 * Empty paging flows let the screen render its layout without data, in both light and dark themes.
 */
private fun Preview() {
    ThemeM3 {
        ArtistCategoryDetailScreen(
            title = "Artist",
            byPopularity = flowOf(PagingData.empty()),
            byName = flowOf(PagingData.empty()),
        )
    }
}
