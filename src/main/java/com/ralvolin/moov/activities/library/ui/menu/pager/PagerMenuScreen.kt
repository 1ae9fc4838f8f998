/*
 * Shows a two-page tabbed screen: a toolbar, a tab row, and a horizontal pager whose first page is
 * a paged grid of profiles and whose second page is a paged list of menu entries. PagerMenuRoute
 * collects the view model's UI state and both paging flows, owns the pager state and the
 * tab-request counters, and hands everything to the stateless PagerMenuScreen. Tab clicks travel
 * up through onScrollToPage into route state, which an effect turns into a pager scroll. Swipes
 * move the pager directly, and the tab row reads the pager's current page for its indicator. Taps
 * in either page end in onItem with a Key.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.ralvolin.moov.R
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.view.compose.grid.ProfileGrid
import com.ralvolin.moov.view.compose.toolbar.Toolbar

import hk.norrezo.core.model.Key
import hk.norrezo.feature.analytics.GA_ScreenView
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.menu.ui.ChildMenuListItem

/**
 * Holds the state and side effects for the screen and wires tab requests back into the pager;
 * PagerMenuScreen below only renders.
 */
@Composable
fun PagerMenuRoute(
    viewModel: PagerMenuViewModel,
    onNavigation: () -> Unit,
    onItem: (Key) -> Unit,
) {
    // Page most recently requested by a tab click; after a swipe it can differ from the page
    // actually shown.
    var pageIndex by remember { mutableIntStateOf(0) }
    // Counts tab clicks so that clicking the same tab again still starts a scroll.
    var scrollRequest by remember { mutableIntStateOf(0) }
    // The page count is fixed at 2, matching the two MenuTab entries and the two branches of the
    // pager's when, so adding a page means changing all three.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Reading itemCount and indexing these LazyPagingItems during composition is what makes Paging
    // load further pages.
    val grid = viewModel.grid.collectAsLazyPagingItems()
    val list = viewModel.list.collectAsLazyPagingItems()

    // Runs on first composition with whatever title the state holds, then again on each title
    // change; unlike the effect below, it does not skip blank titles.
    LaunchedEffect(uiState.toolbarTitle) {
        GA_ScreenView(uiState.toolbarTitle)
    }
    // Tab clicks change pageIndex and scrollRequest, and this effect turns that into an animated
    // scroll. Keying on scrollRequest as well means clicking the tab already stored there still
    // starts a new scroll, so after a swipe away, that tab's click brings the pager back.
    LaunchedEffect(key1 = pageIndex, key2 = scrollRequest) {
        // The scroll suspends, and if either key changes mid-animation the effect is cancelled and
        // restarted toward the new target.
        pagerState.animateScrollToPage(pageIndex)
    }
    // Blank titles are skipped, so the sub_menu screen view is logged only once a real title is
    // present, and again for each later title change.
    LaunchedEffect(key1 = uiState.toolbarTitle) {
        if (uiState.toolbarTitle.isNotBlank()) {
            logScreenView(
                "sub_menu",
                type = viewModel.key.type,
                id = viewModel.key.id,
                title = uiState.toolbarTitle,
            )
        }
    }
    // For example, with the pager swiped from page 0 to page 1 and pageIndex still 0, clicking the
    // first tab leaves pageIndex at 0 but raises scrollRequest from 1 to 2, which relaunches the
    // scroll effect.
    PagerMenuScreen(
        pagerState = pagerState,
        uiState = uiState,
        grid = grid,
        list = list,
        onNavigation = onNavigation,
        onScrollToPage = {
            pageIndex = it
            scrollRequest++
        },
        onItem = onItem,
    )
}

/**
 * Stateless rendering: everything it shows comes from its parameters, and user actions leave only
 * through the callbacks.
 */
@Composable
private fun PagerMenuScreen(
    pagerState: PagerState,
    uiState: PagerMenuUiState,
    grid: LazyPagingItems<Profile>,
    list: LazyPagingItems<List>,
    onNavigation: () -> Unit,
    onScrollToPage: (Int) -> Unit,
    onItem: (Key) -> Unit,
) {
    Column(
        modifier = Modifier.statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        Toolbar(
            title = uiState.toolbarTitle,
            onNavigation = onNavigation,
        )
        // Both the selected index and the indicator follow pagerState.currentPage, so the
        // indicator tracks swipes as well as clicks.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = with(TabRowDefaults) {
                        // Indexing tabPositions by the current page stays in range only while the
                        // tab count equals the pager's page count.
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    },
                    color = MaterialTheme.colors.primary,
                )
            },
            modifier = Modifier.heightIn(min = 60.dp),
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            tabs = {
                MenuTab(
                    text = uiState.tabTitle,
                    onClick = {
                        onScrollToPage(0)
                    },
                )
                MenuTab(
                    text = stringResource(id = R.string.sliding_cat),
                    onClick = {
                        onScrollToPage(1)
                    },
                )
            }
        )
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (page) {
                // BoxWithConstraints supplies maxWidth, which decides the grid's column count.
                0 -> BoxWithConstraints {
                    if (maxWidth != Dp.Unspecified) {
                        // wider screens show four columns
                        val cell = when {
                            // A width of exactly 600.dp already gives 4 columns, while 599.dp
                            // gives 2.
                            maxWidth >= 600.dp -> 4
                            else -> 2
                        }
                        // The bottom padding uses the bottom bar height so the last row can scroll
                        // clear of a bar of that height.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(cell),
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                start = 8.dp,
                                top = 8.dp,
                                end = 8.dp,
                                bottom = dimensionResource(id = R.dimen.bottom_bar_height),
                            ),
                        ) {
                            // grid[index] can be null for an item that has not loaded yet; such
                            // slots render nothing until the profile arrives.
                            items(
                                count = grid.itemCount,
                            ) { index ->
                                grid[index]?.let { profile ->
                                    ProfileGrid(
                                        modifier = Modifier,
                                        profile = profile,
                                        onClick = {
                                            onItem(profile.toKey())
                                        },
                                    )
                                }
                            }
                        }
                    }
                }

                // Second page: a single-column list of menu entries from the list paging flow.
                1 -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        bottom = dimensionResource(id = R.dimen.bottom_bar_height),
                    ),
                ) {
                    // Unlike the grid, a not-yet-loaded null item still renders a row, with empty
                    // text and no image, and clicking it does nothing because there is no key.
                    items(list.itemCount) { index ->
                        val item = list[index]
                        ChildMenuListItem(
                            onClick = {
                                item?.key?.let(onItem)
                            },
                            image = item?.image,
                            text = item?.text.orEmpty(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes selected = false with transparent content colors and sets the text color itself, so a tab
 * never looks selected; only the TabRow indicator marks the current page.
 */
@Composable
private fun MenuTab(
    text: String,
    onClick: (() -> Unit),
) {
    Tab(
        selected = false,
        onClick = onClick,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
        content = {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        },
    )
}
