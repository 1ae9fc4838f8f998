/*
 * Handles a page click by storing its index as the clicked position, then passing the string half
 * of the pair to updatePageInfo.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.runtime.MutableState
import kotlin.Pair

internal class SearchPageClick(
    private val clickedPosition: MutableState<Int>,
    private val index: Int,
    private val viewModel: SearchViewModel,
    private val item: Pair<Int, String>,
) : Function0<Unit> {
    override fun invoke() {
        // Writing the shared state lets any composable reading it recompose.
        clickedPosition.value = index
        viewModel.updatePageInfo(item.second)
    }
}
