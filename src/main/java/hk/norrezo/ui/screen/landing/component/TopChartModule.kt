/*
 * Renders a horizontally scrolling row of chart cards from a TopChartModuleUiState, with one fixed
 * 100 by 160 dp box for each entry in its items list. A click on a card is forwarded to onTopChart
 * with that item's key and its title.zh_HK text, so the caller decides what happens next. The
 * composable keeps no state of its own.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.grid.GridItem

/**
 * Top Chart Module - LazyRow of chart cards
 */
@Composable
fun TopChartModule(
    uiState: TopChartModuleUiState,
    onTopChart: (Key, String) -> Unit,
) {
    ModuleLayout(
        MaterialTheme.colorScheme.surface,
        {},
        {},
    ) {
        LazyRow(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from position alone, so the third item always gets "grid_item_2" whatever
            // its content, and all items share one content type for slot reuse.
            itemsIndexed(
                items = uiState.items,
                key = { index, _ -> "grid_item_$index" },
                contentType = { _, _ -> "grid" }
            ) { _, item ->
                Box(
                    modifier = Modifier.height(160.dp).width(100.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    GridItem(Modifier, item) {
                        onTopChart(item.key, item.title.zh_HK)
                    }
                }
            }
        }
    }
}
