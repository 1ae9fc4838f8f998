/*
 * Connects the local playlist search screen to its view model. It collects UI state with lifecycle
 * awareness and provides the current keyword to the screen through LocalKeyword. Text changes and
 * clicks go to the view model, and dismissing pops the back stack. The soft keyboard is hidden
 * before each click is handled and again when this composable leaves composition.
 */
package hk.norrezo.feature.search.local.playlist

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalNavController

@Composable
fun PlaylistLocalSearchRoute(
    navController: NavController = LocalNavController.current,
    viewModel: PlaylistLocalSearchViewModel = hiltViewModel(),
) {
    val context: Context = LocalContext.current
    // Exceptions are caught and printed, so hiding the keyboard never throws into the click
    // handler or the dispose callback.
    val hideKeyboard = {
        try {
            // A non-Activity context or no focused view makes this a no-op.
            val activity = context as? Activity
            activity?.currentFocus?.let { view ->
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Make sure the soft keyboard is closed when leaving the screen
    DisposableEffect(Unit) { onDispose { hideKeyboard() } }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalKeyword provides uiState.keyword) {
        PlaylistLocalSearchScreen(
            uiState = uiState,
            onValueChanged = viewModel::valueChanged,
            onDismiss = navController::popBackStack,
            onClick = { click ->
                hideKeyboard()
                viewModel.onClick(click)
            },
        )
    }
}
