/*
 * Connects the auto-delete screen to its view model: the stored flag is collected as state and
 * passed down, and the screen's back and selection callbacks go straight to the view model.
 */
package hk.norrezo.ui.screen.download.autodelete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun AutoDeleteRoute(
    model: AutoDeleteViewModel = hiltViewModel(),
) {
    ScreenView("download_auto_delete")
    // Collection pauses while the lifecycle is below STARTED and resumes from the flow's current
    // value.
    val autoDelete by model.autoDelete.collectAsStateWithLifecycle()
    AutoDeleteScreen(
        onNavigation = model::onBack,
        enabled = autoDelete,
        onValueChanged = model::onValueChanged,
    )
}
