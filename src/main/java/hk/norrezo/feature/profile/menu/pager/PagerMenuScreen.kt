/*
 * Shows a two-page menu screen: a toolbar and a tab row sit above a horizontal pager whose page 0
 * is a paged grid and page 1 a paged list. Tab taps write a target page into local state, and a
 * launched effect animates the shared PagerState to that page. The tab row reads state.currentPage
 * to place its indicator, so it follows both taps and swipes. Both paging flows are collected in
 * the scaffold content, and every grid or list item passes its Click straight to the caller's
 * onClick.
 */
package hk.norrezo.feature.profile.menu.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.menu.component.ChildMenuListItem
import hk.norrezo.feature.profile.menu.component.ChildMenuListItemUiState

import kotlinx.coroutines.flow.Flow

/**
 * Selection is never shown by the Tab itself: selected is always false and both content colors are
 * transparent, while the text sets its own onSurface color; the only highlight is the TabRow
 * indicator.
 */
@Composable
private fun MenuTab(text: String, onClick: () -> Unit) {
    Tab(
        selected = false,
        onClick = onClick,
        modifier = Modifier.height(60.dp),
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp, 16.dp, 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The default state has pageCount 2, which matches the when below; it only draws content for pages
 * 0 and 1, so any other page index passed in renders empty.
 */
@Composable
fun PagerMenuScreen(
    state: PagerState = rememberPagerState(pageCount = { 2 }),
    uiState: PagerMenuUiState,
    gridFlow: Flow<PagingData<GridItemUiState>>,
    listFlow: Flow<PagingData<ChildMenuListItemUiState>>,
    onBack: () -> Unit,
    onClick: (Click) -> Unit
) {
    // pageIndex only records the last tab tapped; a swipe changes state.currentPage but not
    // pageIndex, so each tap also bumps scrollRequest to scroll back to the tab already stored here.
    var pageIndex by remember { mutableIntStateOf(0) }
    var scrollRequest by remember { mutableIntStateOf(0) }
    // Keyed on pageIndex and scrollRequest, the effect restarts on each tab tap and cancels a
    // scroll still running; it also runs once on entry, scrolling to page 0.
    LaunchedEffect(pageIndex, scrollRequest) {
        state.animateScrollToPage(pageIndex)
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding().fillMaxSize().background(MaterialTheme.colorScheme.background),
        topBar = {
            Column {
                Toolbar(uiState.toolbarTitle, onBack)
                // Reading currentPage during composition recomposes the tab row as the pager
                // settles, so after a swipe from page 0 to 1 the indicator moves to tab 1 even
                // though pageIndex still holds 0.
                val page = state.currentPage
                TabRow(
                    selectedTabIndex = page,
                    modifier = Modifier.heightIn(min = 60.dp),
                    containerColor = Color.Transparent,
                    contentColor = Color.White,
                    indicator = { positions ->
                        if (page < positions.size) {
                            // The size check above skips the indicator when positions has no entry
                            // for the current page, so positions[page] cannot go out of range when
                            // the pager has more pages than the two tabs.
                            with(TabRowDefaults) {
                                SecondaryIndicator(Modifier.tabIndicatorOffset(positions[page]))
                            }
                        }
                    },
                ) {
                    // Tab order must match the pager's page indices: this tab targets the grid on
                    // page 0 and uses a title from uiState, while the next one targets the list on
                    // page 1 with a fixed string resource.
                    MenuTab(uiState.tabTitle) { pageIndex = 0; scrollRequest++ }

                    MenuTab(stringResource(R.string.menu_category)) {
                        pageIndex = 1
                        scrollRequest++
                    }
                }
            }
        },
        content = { padding ->
            // Track data in state
            val listItems = listFlow.collectAsLazyPagingItems()
            val gridItems = gridFlow.collectAsLazyPagingItems()
            HorizontalPager(
                state = state,
                modifier = Modifier.padding(padding),
            ) { index ->
                when (index) {
                    0 -> {
                        // The column count comes from spanCount(), and the 200dp bottom padding
                        // lets the last row scroll well clear of the screen edge.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(spanCount()),
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 200.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Reading gridItems by position lets the paging library load more
                            // pages as the grid scrolls; a null slot is a placeholder that is not
                            // loaded yet, and nothing is drawn for it.
                            items(gridItems.itemCount) { item ->
                                gridItems[item]?.let {
                                    GridItem(it, onClick)
                                }
                            }
                        }
                    }

                    1 -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 200.dp),
                        ) {
                            // This lambda's index is the list position and shadows the pager's
                            // page index; as in the grid, unloaded null items are skipped.
                            items(listItems.itemCount) { index ->
                                listItems[index]?.let {
                                    ChildMenuListItem(it, onClick)
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
