/*
 * Composable entry point for the collection local search screen. It collects the view model's UI
 * state with lifecycle awareness and exposes the keyword to descendants through LocalKeyword. It
 * also wires the screen's callbacks to the view model and to navigation. A remembered
 * keyboard-hiding lambda runs before each click is forwarded and again when the route leaves
 * composition.
 */
package hk.norrezo.feature.search.local.collection

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CollectionLocalSearchRoute(
    navController: NavController = LocalNavController.current,
    viewModel: CollectionLocalSearchViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Hides the soft keyboard of the focused view, if the context is an Activity
    val hideKeyboard: () -> Any? = remember(context) {
        {
            // Exceptions from the focus lookup or the input method call are printed and swallowed,
            // so hiding the keyboard cannot abort a click or disposal.
            try {
                (context as? Activity)?.currentFocus?.let { currentFocus ->
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Keyed on Unit, the effect is set up once, and its dispose hides the keyboard when the route
    // leaves composition, such as after popBackStack.
    DisposableEffect(Unit) {
        onDispose { hideKeyboard() }
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Descendants reading LocalKeyword get uiState.keyword, which is refreshed with each new state
    // emission.
    CompositionLocalProvider(LocalKeyword provides uiState.keyword) {
        // The keyboard is hidden before the view model handles the clicked item.
        CollectionLocalSearchScreen(
            uiState = uiState,
            onValueChanged = viewModel::valueChanged,
            onDismiss = navController::popBackStack,
            onClick = {
                hideKeyboard()
                viewModel.onClick(it)
            },
        )
    }
}
