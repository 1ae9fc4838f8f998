/*
 * Draws one lazy-list row chosen by index; only search-history entries produce a HistoryListItem,
 * and any other item draws nothing.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.feature.search.component.HistoryListItem

class ItemsDefaultA4(
    private val items: List<Any>,
    private val viewModel: SearchViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws if the item at this index is not a BaseVM.
        val item = items[index] as BaseVM
        if (item is SearchVM.SearchHistoryVM) {
            // Keyed on item and viewModel, so the same click handler is kept across recompositions
            // and rebuilt only when either changes.
            val click = remember(item, viewModel) {
                SearchHistoryClick(
                    item = item,
                    viewModel = viewModel,
                )
            }
            HistoryListItem(item.history, click)
        }
    }
}
