/*
 * Function object that treats its item as a search-history entry and, when invoked, commits that
 * history text and then passes it to init.
 */
package com.ralvolin.moov.activities.library.ui.search

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

class SearchHistoryAction(
    private val vm: BaseVM,
    private val viewModel:SearchViewModel
) : () -> Unit {
    override fun invoke() {
        // The item must be a SearchVM.SearchHistoryVM; any other BaseVM makes this cast throw
        // ClassCastException.
        val item = vm as SearchVM.SearchHistoryVM
        viewModel.commit(item.history)
        viewModel.init("", item.history)
    }

}
