/*
 * Scrolls a lazy list, with animation, to the item whose index is the page of the result state
 * given when this object was built.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.lazy.LazyListState
import hk.norrezo.ui.screen.search.global.main.SearchUiState
import kotlinx.coroutines.CoroutineScope

class SearchPageScroll(
    private val listState: LazyListState,
    private val uiState: SearchUiState.SearchResultState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(uiState.page)
    }
}
