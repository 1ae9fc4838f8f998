/*
 * Renders a paged list of cards under a centered top app bar inside a Scaffold. CardScreen takes a
 * CardUiState and a flow of PagingData. The state sets the title, whether a back button appears
 * and whether each card shows ranking. The flow is collected into LazyPagingItems and laid out as
 * one CardItem per loaded index. Card clicks pass the item's Key out through onItemClick, and the
 * back button calls onBack.
 */
package hk.norrezo.ui.screen.category.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.ralvolin.moov.R

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.category.card.component.CardItem
import hk.norrezo.ui.screen.category.card.component.CardItemUiState

import kotlinx.coroutines.flow.Flow

/**
 * Both callbacks default to no-ops, so a caller can leave out either one without a crash.
 */
@Composable
fun CardScreen(
    uiState: CardUiState,
    listFlow: Flow<PagingData<CardItemUiState>>,
    onBack: () -> Unit = {},
    onItemClick: (key: Key) -> Unit = {},
) {
    // The Scaffold's inner padding goes down to the list so the list starts below the top bar, not
    // under it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { renderTopBar(uiState, onBack) },
    ) { innerPadding: PaddingValues ->
        renderCardList(listFlow, onItemClick, uiState, innerPadding)
    }
}

@Composable
private fun renderTopBar(
    state: CardUiState,
    onBack: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = { renderTitle(state) },
        navigationIcon = { renderBackButton(state, onBack) },
    )
}

@Composable
private fun renderTitle(state: CardUiState) {
    val title: String = multiLanguageResource(state.title)
    // If the resolved title is blank, such as empty or only spaces, the navigation_chart string is
    // shown instead. Long titles wrap to two lines, then end in an ellipsis.
    Text(
        text = title.ifBlank {
            stringResource(R.string.navigation_chart)
        },
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun renderBackButton(
    state: CardUiState,
    onBack: () -> Unit,
) {
    // When backEnabled is false the navigation slot stays empty, so onBack is never called.
    if (state.backEnabled) {
        ToolbarBackButton(
            color = MaterialTheme.colorScheme.onSurface,
            onClick = onBack,
        )
    }
}

@Composable
private fun renderCardList(
    flow: Flow<PagingData<CardItemUiState>>,
    onItemClick: (Key) -> Unit,
    state: CardUiState,
    innerPadding: PaddingValues,
) {
    // The list recomposes as new pages arrive from the collected flow.
    val pagingItems: LazyPagingItems<CardItemUiState> = flow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier.padding(innerPadding),
        contentPadding = LazyColumnExt.paddingValues(),
    ) {
        buildCardItems(pagingItems, onItemClick, state)
    }
}

private fun LazyListScope.buildCardItems(
    pagingItems: LazyPagingItems<CardItemUiState>,
    onItemClick: (Key) -> Unit,
    state: CardUiState,
) {
    // itemCount includes positions that are not loaded yet, so some indexes can map to null.
    items(pagingItems.itemCount) { index ->
        renderCardItem(pagingItems, onItemClick, state, index)
    }
}

@Composable
private fun LazyItemScope.renderCardItem(
    pagingItems: LazyPagingItems<CardItemUiState>,
    onItemClick: (Key) -> Unit,
    state: CardUiState,
    index: Int,
) {
    // Placeholders that are not loaded yet are not shown
    val item: CardItemUiState = pagingItems[index] ?: return
    // Reading pagingItems[index] also tells paging which position is in view, and that is how
    // scrolling loads later pages.
    CardItem(
        uiState = item,
        onClick = { onItemClick(item.key) },
        supportRanking = state.supportRanking,
    )
}
