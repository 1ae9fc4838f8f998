/*
 * Wires the playlist local search screen to its Hilt view model. It collects the UI state with
 * lifecycle awareness, provides the state's keyword to descendants through LocalKeyword, and
 * forwards query changes, clear and clicks to the view model. The soft keyboard is hidden before
 * each click is forwarded and again when the route leaves composition.
 */
package hk.norrezo.ui.screen.search.local.playlist

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalKeyword

@Composable
fun PlaylistLocalSearchRoute(
    model: PlaylistLocalSearchViewModel = hiltViewModel<PlaylistLocalSearchViewModel>(),
) {

    // This does nothing unless the context is an Activity with a focused view, and any exception
    // is printed instead of thrown.
    fun hideSoftKeyboard(context: Context) {
        try {
            val activity = context as? Activity
            activity?.currentFocus?.let { currentFocus ->
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val context = LocalContext.current
    // The lambda is remembered per context, so the dispose callback and click handler share one
    // function bound to the current context.
    val hideKeyboard = remember(context) { { hideSoftKeyboard(context) } }
    // Close the soft keyboard when this screen leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            hideKeyboard()
        }
    }

    val uiState by model.uiState.collectAsStateWithLifecycle()
    CompositionLocalProvider(
        LocalKeyword provides uiState.keyword,
    ) {
        PlaylistLocalSearchScreen(
            uiState = uiState,
            onQueryChange = model::valueChanged,
            onClear = model::onBack,
            onClick = { click ->
                hideKeyboard()
                model.onClick(click)
            }
        )
    }
}
