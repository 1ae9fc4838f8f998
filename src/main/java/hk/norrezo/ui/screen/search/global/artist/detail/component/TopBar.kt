/*
 * Shows a toolbar with back navigation above a two-tab row whose indicator follows the pager's
 * current page. A tab click only passes its index to onTabSelected, so the caller must move the
 * pager for the indicator to change. The default pager state has two pages, one per tab.
 */
package hk.norrezo.ui.screen.search.global.artist.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.toolbar.Toolbar

@Composable
fun TopBar(
    title: String,
    onTabSelected: (index: Int) -> Unit = {},
    onBackClick: () -> Unit = {},
    pagerState: PagerState = rememberPagerState(pageCount = { 2 }),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = title,
            onNavigation = onBackClick,
            scrollBehavior = scrollBehavior,
        )

        // Reading currentPage here recomposes the row whenever the pager settles on another page.
        val selectedIndex = pagerState.currentPage
        TabRow(
            modifier = Modifier.heightIn(min = 60.dp),
            selectedTabIndex = selectedIndex,
            containerColor = Color.Transparent,
            contentColor = Color.White,
            indicator = { tabPositions ->
                if (selectedIndex < tabPositions.size) {
                    // Drawn only when the page index has a matching tab; with a three-page pager
                    // showing page 2, tabPositions has size 2, so no indicator appears.
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) },
                    )
                }
            },
        ) {
            // Fixed index 0; tab order must match pager page order.
            PagerTab(
                title = stringResource(R.string.search_by_popularity),
                onSelected = { onTabSelected(0) },
            )
            // Fixed index 1, the second pager page.
            PagerTab(
                title = stringResource(R.string.search_by_name),
                onSelected = { onTabSelected(1) },
            )
        }
    }
}
