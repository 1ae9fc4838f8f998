/*
 * Renders one predictive search row in a lazy list. The entry at the index is cast to a
 * PredictiveVM, and its view type picks the leading icon and the click handler shown next to its
 * text.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.search.component.SearchPredictiveListItem
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

class SearchPredictiveItem(private val items: List<BaseVM>, private val viewModel: SearchViewModel) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException if any other BaseVM sits at this index, so callers
        // must pass only predictive entries here.
        val vm = items[index] as SearchVM.PredictiveVM

        // 307 and 308 are the two predictive row view types; any other type renders nothing
        when (vm.viewType) {
            307 -> {
                // Each click handler is remembered with the view model and item as keys, so it is
                // rebuilt only when either of them changes.
                SearchPredictiveListItem(
                    painterResource(R.drawable.ic_north_west),
                    vm.predictiveContent,
                    remember(viewModel, vm) { PredictiveClickOne(viewModel, vm) },
                )
            }

            308 -> {
                SearchPredictiveListItem(
                    painterResource(R.drawable.ic_search),
                    vm.predictiveContent,
                    remember(viewModel, vm) { PredictiveClickTwo(viewModel, vm) },
                )
            }
        }
    }
}
