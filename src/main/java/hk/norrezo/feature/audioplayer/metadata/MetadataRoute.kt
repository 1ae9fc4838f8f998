/*
 * Connects MetadataScreen to its view model's state and to back navigation.
 */
package hk.norrezo.feature.audioplayer.metadata

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun MetadataRoute(
    controller: NavController = LocalNavController.current,
    model: MetadataViewModel = hiltViewModel()
) {
    // State is collected only while the lifecycle is at least started, and back clicks pop the
    // navigation back stack.
    MetadataScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onBackClicked = controller::popBackStack
    )
}
