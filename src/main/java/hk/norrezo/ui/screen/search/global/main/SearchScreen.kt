/*
 * Shows the global search UI: a scaffold with a search bar on top and a body that swaps among
 * history, prediction and result views according to uiState.scene. The screen holds no state of
 * its own, so data comes in through uiState and pagingFlow and every user action goes out through
 * the caller's lambdas.
 */
package hk.norrezo.ui.screen.search.global.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.ui.search.StyledSearchBar
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreen
import hk.norrezo.ui.screen.search.global.main.component.PredictionScreen
import kotlinx.coroutines.flow.Flow

/**
 * Callbacks with a no-op default can be omitted, and taps routed to them are then ignored.
 */
@Composable
fun SearchScreen(
    uiState: SearchUiState,
    pagingFlow: Flow<PagingData<IListItemUiState>>,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    onPredictionClick: (String) -> Unit = {},
    onHistoryClear: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
    onSearchTab: (SearchType) -> Unit,
    onClick: (Click) -> Unit,
) {
    // The Scaffold reports the top bar's height in paddingValues, and the Surface below applies it
    // so the content is not drawn under the search bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            StyledSearchBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                onClear = onClear,
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            // Which sub-screen is shown depends on the current scene of the search state.
            when (uiState.scene) {
                // History taps go to onBack, onRetry, onPredictionClick and onHistoryClear, so
                // changing those parameters changes what history taps do.
                SearchUiState.Scene.History -> HistoryScreen(
                    state = uiState.history,
                    onShazamClick = onBack,
                    onArtistCategoryClick = onRetry,
                    onHistoryItemClick = onPredictionClick,
                    onClearHistoryClick = onHistoryClear,
                )

                // Only the prediction part of the state is passed in, and a tapped prediction's
                // string goes to onItemClick.
                SearchUiState.Scene.Prediction -> PredictionScreen(
                    uiState = uiState.prediction,
                    onItem = onItemClick,
                )

                // The full package name is needed because an unqualified SearchScreen here names
                // this outer composable; pagingFlow is read only in this branch.
                SearchUiState.Scene.Search -> hk.norrezo.ui.screen.search.global.main.component.SearchScreen(
                    uiState = uiState.search,
                    pagingFlow = pagingFlow,
                    onTab = onSearchTab,
                    onClick = onClick,
                )
            }
        }
    }
}
