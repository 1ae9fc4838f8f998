/*
 * Entry point for the search screen: reads UI state from a Hilt-provided view model with
 * lifecycle-aware collection, exposes the current keyword to descendants through a composition
 * local, and passes the view model's paging flow and handlers to SearchScreen. When the route
 * leaves composition, the soft keyboard is closed.
 */
package hk.norrezo.ui.screen.search.global.main

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun SearchRoute(
    model: SearchViewModel = hiltViewModel()
) {
    hk.norrezo.ui.ext.ScreenView("search")
    val context = LocalContext.current

    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED, so state may lag until the screen is
    // visible again.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, the cleanup runs only when the route leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            // Hide the soft keyboard when leaving the screen
            try {
                // A non-Activity context or no focused view skips the hide call.
                val activity = context as? android.app.Activity
                val view = activity?.currentFocus
                if (view != null) {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    CompositionLocalProvider(
        LocalKeyword provides state.keyword
    ) {
        SearchScreen(
            uiState = state,
            pagingFlow = model.pagingFlow,
            onQueryChange = model::onQueryChange,
            onSearch = model::onSearch,
            onClear = model::onClear,
            onBack = model::onShazam,
            onRetry = model::onArtistCategory,
            onPredictionClick = model::onHistoryItem,
            onHistoryClear = model::onHistoryClear,
            onItemClick = model::onPredictionItem,
            onSearchTab = model::onSearchTab,
            onClick = model::onClick,
        )
    }
}
