/*
 * Binds the view model's auto-delete flag to the screen, passing its handlers straight through.
 */
package hk.norrezo.feature.download.autodelete

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AutoDeleteRoute(model: AutoDeleteViewModel = hiltViewModel()) {
    // Collects only while at least started; new values recompose the screen.
    val autoDeleteState = model.autoDelete.collectAsStateWithLifecycle()
    AutoDeleteScreen(
        onNavigation = model::onNavigation,
        value = autoDeleteState.value,
        onValueChanged = model::onValueChanged,
    )
}
