/*
 * Draws one search tab in a lazy row. The label comes from the string resource id in the pair's
 * first value, and the tab shows as selected when its index equals the shared clickedPosition
 * state.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.activities.library.ui.search.component.SearchTab

class SearchTabItem(
    private val items: List<Pair<Int, *>>,
    private val clickedPosition: MutableState<Int>,
    private val viewModel: SearchViewModel
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // The click handler is remembered with the view model, index and item as keys;
        // clickedPosition is not among them.
        SearchTab(
            stringResource(item.first),
            clickedPosition.value == index,
            remember(viewModel, index, item) { SearchTabClick(clickedPosition, index, viewModel, item) }
        )
    }
}
