/*
 * Shows a two-page menu in which a toolbar and a tab row sit above a horizontal pager: page 0 is a
 * paged grid and page 1 is a paged list, both fed from Flows of PagingData. Tab taps do not move
 * the pager directly. They write a requested index and bump a counter, and a LaunchedEffect keyed
 * on both animates the shared PagerState. The selected tab and its indicator come from the pager's
 * currentPage, so swipes and taps both keep the tab row in step. Item clicks from either page go
 * to the same onClick callback.
 */
package hk.norrezo.ui.screen.menu.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItem
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState
import kotlinx.coroutines.flow.Flow

/**
 * Every tab passes selected = false and transparent content colours, so a tab never styles itself
 * as selected; the text is always drawn in onSurface, and only the TabRow indicator marks the
 * current page.
 */
@Composable
private fun MenuTab(
    text: String,
    onClick: () -> Unit,
) {
    Tab(
        selected = false,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
        onClick = onClick,
        modifier = Modifier.height(60.dp),
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * 分頁選單
 *
 * @param state        Pager State
 * @param uiState        UI State
 * @param gridFlow       grid items
 * @param listFlow      list items
 * @param onBack         back click callback
 * @param onClick  item click callback
 */
@Composable
fun PagerMenuScreen(
    state: PagerState = rememberPagerState { 2 },
    uiState: PagerMenuUiState,
    gridFlow: Flow<PagingData<IGridItemUiState>>,
    listFlow: Flow<PagingData<ChildMenuListItemUiState>>,
    onBack: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // tab click
    val pageIndex = remember { mutableIntStateOf(0) }
    // Only a tab tap writes pageIndex, so swiping never updates it. Each tap also bumps
    // scrollRequest, so after a swipe, tapping the tab that matches the stale index still re-runs
    // the effect and scrolls back.
    val scrollRequest = remember { mutableIntStateOf(0) }
    // This also runs on first composition with pageIndex 0, so a caller-supplied state with a
    // different initial page is animated back to page 0. When a key changes, the running
    // animation's coroutine is cancelled and the new scroll starts from wherever the pager is.
    LaunchedEffect(pageIndex.intValue, scrollRequest.intValue) {
        state.animateScrollToPage(pageIndex.intValue)
    }

    Scaffold(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Column {
                Toolbar(multiLanguageResource(uiState.toolbarTitle), onBack)
                // currentPage changes while a swipe passes the halfway point, so the indicator
                // follows the drag and not only taps.
                val index = state.currentPage
                TabRow(
                    containerColor = Color.Transparent,
                    contentColor = Color.White,
                    selectedTabIndex = index,
                    modifier = Modifier.heightIn(min = 60.dp),
                    indicator = { tabPositions ->
                        // Draw the indicator only when there is an actual selected page
                        if (index < tabPositions.size) {
                            TabRowDefaults.SecondaryIndicator(
                                modifier = with(TabRowDefaults) {
                                    // tabIndicatorOffset slides the indicator to the measured left
                                    // edge and width of tabPositions[index].
                                    Modifier.tabIndicatorOffset(tabPositions[index])
                                },
                            )
                        }
                    }) {
                    // The tab order must match the pager's `when` branches: the first tab maps to
                    // page 0 (grid) and the second to page 1 (list).
                    MenuTab(multiLanguageResource(uiState.tabTitle)) {
                        pageIndex.intValue = 0
                        scrollRequest.intValue++
                    }
                    MenuTab(stringResource(R.string.menu_category)) {
                        pageIndex.intValue = 1
                        scrollRequest.intValue++
                    }
                }
            }
        },
    ) { values ->
        val gridItems = gridFlow.collectAsLazyPagingItems()
        val listItems = listFlow.collectAsLazyPagingItems()
        // The `when` below has no else branch, so a state whose page count is above 2 shows those
        // extra pages blank.
        HorizontalPager(
            state = state,
            modifier = Modifier.padding(values)
        ) { index ->
            when (index) {
                0 -> { // 資料夾
                    // The column count comes from spanCount() and is read on each composition of
                    // this page.
                    val spanCount = spanCount()
                    LazyVerticalGrid(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            top = 16.dp, start = 16.dp, end = 16.dp, bottom = 200.dp
                        ),
                        columns = GridCells.Fixed(spanCount),
                    ) {
                        // Reading gridItems[index] tells Paging which position is being shown,
                        // which lets it load more near the end. A null entry (an unloaded
                        // placeholder) takes a cell but draws nothing.
                        items(gridItems.itemCount) { index ->
                            gridItems[index]?.let { GridItem(uiState = it, onClick = onClick) }
                        }
                    }
                }

                1 -> { // 列表
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 200.dp),
                    ) {
                        // Inside this lambda, `state` names the list item's UI state and shadows
                        // the PagerState parameter.
                        items(listItems.itemCount) { index ->
                            listItems[index]?.let { state ->
                                ChildMenuListItem(state, onClick)
                                // The divider is drawn under every loaded row, the last one
                                // included, and it is skipped together with its row when the item
                                // is null.
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 0.3.dp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
