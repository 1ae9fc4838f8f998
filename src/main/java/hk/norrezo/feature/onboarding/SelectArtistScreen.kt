/*
 * Shows the onboarding artist-picking screen: a route composable reads state from
 * OnboardingViewModel and wires navigation and selection callbacks into a private stateless
 * screen. The screen stacks a skip button, a title, a description, a search bar button and an
 * artist list that fills the remaining height. Taps on list items go to the view model's
 * selectArtist. Each item's selected state is read from viewModel.selections by id whenever the
 * list asks.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.component.List

@Composable
fun SelectArtistRoute(
    windowSizeClass: WindowSizeClass,
    navController: NavHostController,
    viewModel: OnboardingViewModel,
    skip: () -> Unit,
) {
    // Collecting uiState here recomposes the screen with each new SelectArtistUiState, and only
    // while the lifecycle is at least started. The search action navigates to the "search_artist"
    // destination on the same controller.
    SelectArtistScreen(
        windowSizeClass = windowSizeClass,
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onSkipClick = skip,
        onSearchClick = {
            navController.navigate("search_artist")
        },
        onItemClick = viewModel::selectArtist,
        selectionProvider = { it in viewModel.selections },
    )
}

/**
 * All data arrives as parameters and all actions leave through callbacks, so this composable holds
 * no state of its own.
 */
@Composable
private fun SelectArtistScreen(
    windowSizeClass: WindowSizeClass,
    uiState: SelectArtistUiState,
    onSkipClick: () -> Unit,
    onSearchClick: () -> Unit,
    onItemClick: (GridItemUiState.Artist) -> Unit,
    selectionProvider: (id: String) -> Boolean,
) {
    // Column count for the list, computed from the window size class with 3 passed in, and handed
    // to List as spanCount.
    val spanCount = windowSizeClass.spanCount(3)

    // Status and navigation bar padding keep the content clear of the system bars.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // align(End) overrides the column's centered alignment, so the skip button sits at the
            // trailing edge.
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = { onSkipClick() },
                content = { Text(stringResource(R.string.on_boarding_choose_artist_skip)) },
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.on_boarding_choose_artist_title),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.on_boarding_choose_artist_description),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
            )
            SearchBarButton(
                modifier = Modifier.padding(16.dp),
                hint = stringResource(R.string.on_boarding_search_hints),
                onClick = { onSearchClick() },
            )
            // weight(1f) gives the list all the height left after the header items above it.
            List(
                modifier = Modifier
                    .weight(1f),
                list = uiState.list,
                onItemClick = onItemClick,
                isSelected = selectionProvider,
                spanCount = spanCount,
            )
        }
    }
}
