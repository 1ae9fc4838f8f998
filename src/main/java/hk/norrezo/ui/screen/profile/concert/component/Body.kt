/*
 * Shows the concert profile screen according to its UI state: a loading screen, an error view, or
 * a scrolling list once data has arrived. For success, the list is built in a fixed order: header,
 * function bar, one profile section per module, then a bottom spacer. The same click callback is
 * handed to every item, and by default it does nothing. The span count is worked out once and
 * passed to each module section.
 */
package hk.norrezo.ui.screen.profile.concert.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import hk.norrezo.ui.screen.profile.concert.ConcertUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: ConcertUiState,
    onItemClick: (Click) -> Unit = ::ignoreClick,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {
    // The `when` covers all three states, and only Success builds the list, so loading and error
    // never create the `LazyColumn`.
    when (uiState) {
        is ConcertUiState.Loading -> LoadingScreen()
        is ConcertUiState.Success -> {
            // Computed once here and passed unchanged to every module section, so they all share
            // one column count.
            val spanCount = spanCount(3)
            LazyColumn(modifier = modifier, state = listState) {
                buildBodyItems(uiState, onItemClick, backgroundColor, spanCount, this)
            }
        }
        is ConcertUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}

private fun buildBodyItems(
    uiState: ConcertUiState.Success,
    onItemClick: (Click) -> Unit,
    backgroundColor: Color,
    spanCount: Int,
    scope: LazyListScope,
) {
    // Fixed keys keep these rows stable while scrolling, but lazy list keys must be unique, so
    // module sections must never use "header", "function_bar" or "footer".
    scope.item(key = "header", contentType = "header") {
        headerItem(uiState, onItemClick)
    }
    scope.item(key = "function_bar", contentType = "function_bar") {
        functionBarItem(uiState, onItemClick)
    }
    // If `moduleUiStates` is null, no module sections are added, yet the header, function bar and
    // footer still show.
    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState: ModuleUiState ->
        scope.profileBody(index, moduleUiState, backgroundColor, spanCount, onClick = onItemClick)
    }
    scope.item(key = "footer", contentType = "footer") {
        renderPlaceholderBox()
    }
}

/**
 * A no-op used as the default, so clicks are silently dropped unless a caller supplies a handler.
 */
private fun ignoreClick(click: Click) {}

@Composable
private fun LazyItemScope.headerItem(uiState: ConcertUiState, onItemClick: (Click) -> Unit) {
    // The cast only holds because `buildBodyItems` receives a Success state; any other state here
    // would throw `ClassCastException`.
    Header((uiState as ConcertUiState.Success).headerUiState, onItemClick)
}

@Composable
private fun LazyItemScope.functionBarItem(uiState: ConcertUiState, onItemClick: (Click) -> Unit) {
    FunctionBar((uiState as ConcertUiState.Success).functionBarUiState, onItemClick)
}

// Bottom spacer so the last module can scroll clear of the screen edge.
@Composable
private fun LazyItemScope.renderPlaceholderBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(color = MaterialTheme.colorScheme.surface),
    )
}
