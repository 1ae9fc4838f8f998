/*
 * Connects a Hilt-supplied view model's search state to the collection search screen and shares
 * the current keyword with everything below through LocalKeyword. One remembered lambda hides the
 * soft keyboard for the focused view. It runs when the route leaves composition and before each
 * click is passed to the view model.
 */
package hk.norrezo.ui.screen.search.local.collection

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.search.local.LocalSearchUiState

@Composable
fun CollectionLocalSearchRoute(
    model: CollectionLocalSearchViewModel = hiltViewModel(),
) {
    ScreenView("search_collection")
    
    // Hide keyboard when leaving the screen
    val context = LocalContext.current
    // Keyed on context, so the lambda is built again only when the context changes.
    val hideKeyboard = remember(context) {
        {
            try {
                // If the context is not an Activity, the safe cast gives null and nothing is
                // hidden.
                val activity = context as? Activity
                activity?.currentFocus?.let { view ->
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    // The Unit key starts the effect once, and onDispose runs only on leaving composition.
    DisposableEffect(Unit) {
        onDispose {
            hideKeyboard()
        }
    }
    
    val state: LocalSearchUiState by model.uiState.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalKeyword provides state.keyword) {
        // Clearing the search goes to onBack rather than resetting the query.
        CollectionLocalSearchScreen(
            uiState = state,
            onQueryChange = model::valueChanged,
            onClearSearch = model::onBack,
            onClick = { 
                hideKeyboard() // Hide keyboard before handling the click
                model.onClick(it) 
            },
        )
    }
}
