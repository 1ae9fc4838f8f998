/*
 * Renders an onboarding page for searching artists. The public route collects the view model's
 * search state and wires user actions back into the view model and navigation. The private screen
 * lays out a search header above a list that fills the remaining height. Typed text flows into the
 * view model's searchWord, and results come back through searchUiState. Selection marks are looked
 * up in the view model's selections set.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import hk.norrezo.core.ui.component.SearchBarHeader
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.component.List

@Composable
private fun SearchArtistScreen(
    wsc: WindowSizeClass,
    searchState: SearchArtistUiState,
    onItemClick: (GridItemUiState.Artist) -> Unit,
    textChange: (String) -> Unit,
    selectionProvider: (String) -> Boolean,
    onBack: () -> Unit,
) {
    // Status and navigation bar padding keep the header and list clear of the system bars, and
    // filling the screen gives the list's weight a height to share out.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        SearchBarHeader(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.on_boarding_search_hints),
            onTextChange = { textChange(it) },
            onBackClick = { onBack() },
        )

        // weight(1f) gives the list all height left after the header, so it gets a bounded height
        // inside the column.
        List(
            modifier = Modifier.weight(1f),
            list = searchState.list,
            onItemClick = onItemClick,
            selectionProvider = selectionProvider,
            spanCount = wsc.spanCount(3),
        )
    }
}

@Composable
fun SearchArtistRoute(
    windowSizeClass: WindowSizeClass,
    navController: NavHostController,
    viewModel: OnboardingViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each
    // new emission recomposes the screen.
    val searchUiState by viewModel.searchUiState.collectAsStateWithLifecycle()
    // Selecting an artist hands popBackStack to the view model as a callback, so leaving the page
    // depends on the view model invoking it. Typing writes straight into searchWord. The selection
    // check looks up the string key in selections on every call.
    SearchArtistScreen(
        wsc = windowSizeClass,
        searchState = searchUiState,
        onItemClick = { viewModel.selectSearchArtist(it) { navController.popBackStack() } },
        textChange = { viewModel.searchWord.value = it },
        selectionProvider = { viewModel.selections.contains(it) },
        onBack = navController::popBackStack,
    )
}
