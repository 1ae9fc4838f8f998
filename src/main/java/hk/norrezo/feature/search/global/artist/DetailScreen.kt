/*
 * Shows an artist search screen with a toolbar, a two-tab row and a horizontal pager whose pages
 * each show a paged list of artists as a grid. One PagerState is shared by all three: the tab row
 * reads its current page for the highlight and indicator offset, tab clicks animate it, and the
 * pager draws from it. Page 0 draws byPopularity and page 1 draws byName. In both grids only a
 * GoTo action reaches the caller, through onArtist with the artist's key.
 */
package hk.norrezo.feature.search.global.artist

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.pagerTabIndicatorOffset
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.search.R
import kotlinx.coroutines.launch

/**
 * The default pager state has two pages, one per tab and one per branch of the page switch below;
 * that switch has no else branch, so any extra page a caller's state adds would draw nothing.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun DetailScreen(
    pagerState: PagerState = rememberPagerState { 2 },
    title: String,
    byPopularity: LazyPagingItems<GridItemUiState.Artist>,
    byName: LazyPagingItems<GridItemUiState.Artist>,
    onBackPress: () -> Unit,
    onArtist: (Key) -> Unit,
) {
    // Tab clicks animate the pager to their page through scope
    val scope = rememberCoroutineScope()

    // Scrolls to page 0 on first composition.
    LaunchedEffect(Unit) {
        // Because a caller may pass a state already sitting on page 1, this effect pulls it back
        // so the screen opens on the popularity tab.
        pagerState.animateScrollToPage(0)
    }

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(title, onBackPress)

        // The selected tab follows pagerState.currentPage, so swipes and tab clicks both move the
        // highlight.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.heightIn(min = 60.dp),
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            indicator = { tabPositions ->

                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.primary
                )
            },
        ) {
            PagerTab(stringResource(id = R.string.search_by_popularity)) {
                scope.launch { pagerState.animateScrollToPage(0) }
            }
            PagerTab(stringResource(id = R.string.search_by_name)) {
                scope.launch { pagerState.animateScrollToPage(1) }
            }
        }

        // The screen must be hosted directly in an Activity context, since the cast throws for any
        // other Context such as a wrapper.
        val activity = LocalContext.current as Activity
        val windowSizeClass = calculateWindowSizeClass(activity = activity)
        // Compact width gives 3 columns and Medium or Expanded width gives 6, so a phone in
        // portrait shows 3 artists per row.
        val columns =
            if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 3 else 6


        // The page index picks which paging source fills the grid, so swiping and tab clicks
        // switch lists without reloading either.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                // The 200.dp bottom padding lets the last row scroll well up from the bottom edge
                // instead of stopping flush against it.
                0 -> LazyVerticalGrid(
                    modifier = Modifier.fillMaxSize(),
                    columns = GridCells.Fixed(columns),
                    contentPadding = PaddingValues(
                        start = 8.dp, top = 8.dp, end = 8.dp, bottom = 200.dp
                    ),
                ) {
                    // Reading an item by index also tells the paging library how far the user has
                    // scrolled, so more pages load as the grid nears the end.
                    items(byPopularity.itemCount) { index ->
                        val artist = byPopularity[index]
                        // Items not yet loaded come back as null; they are skipped and leave an
                        // empty cell until the data arrives.
                        if (artist != null) {
                            // Only GoTo is acted on here; every other grid action is dropped.
                            GridItem(artist, action = {
                                when (it) {
                                    is GridItemAction.GoTo -> onArtist(it.key)
                                    else -> {}
                                }
                            })
                        }
                    }
                }

                // This grid matches the popularity grid in layout, columns and padding, and
                // differs only in reading byName.
                1 -> LazyVerticalGrid(
                    modifier = Modifier.fillMaxSize(),
                    columns = GridCells.Fixed(columns),
                    contentPadding = PaddingValues(
                        start = 8.dp, top = 8.dp, end = 8.dp, bottom = 200.dp
                    ),
                ) {
                    items(byName.itemCount) { index ->
                        val artist = byName[index]
                        if (artist != null) {
                            GridItem(artist, action = {
                                when (it) {
                                    is GridItemAction.GoTo -> {
                                        onArtist(it.key)
                                    }
                                    else -> {}
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both content colours are transparent and selected is always false, so the Tab adds no selection
 * tint of its own and the selected tab is shown only by the TabRow indicator.
 */
@Composable
private fun PagerTab(
    text: String,
    onClick: () -> Unit
) {
    Tab(
        selected = false,
        onClick = onClick,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
    ) {
        // The Text sets its own onSurface colour, which keeps the label visible even though the
        // Tab's content colours are transparent.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = text,
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
