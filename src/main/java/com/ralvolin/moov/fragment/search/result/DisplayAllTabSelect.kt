/*
 * Builds a position handler that picks a tab index, writes it to the shared clickPosition state,
 * then reads that state to look up the tab's type for updatePageInfo.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.runtime.MutableState

import com.ralvolin.moov.activities.library.ui.search.SearchViewModel

internal fun DisplayAllTabSelect(viewModel: SearchViewModel, clickPosition: MutableState<Int>): (Int) -> Unit =
    { position: Int ->
        // Maps the clicked header section to its index in the tab list
        clickPosition.value = when (position) {
            // For example 325 yields index 3, so updatePageInfo gets the second value of
            // tabListAndType[3]; any unlisted position gives index 0.
            323 -> 1
            324 -> 2
            325 -> 3
            326 -> 4
            327 -> 5
            328 -> 6
            else -> 0
        }
        viewModel.updatePageInfo(viewModel.tabListAndType[clickPosition.value].second)
    }
