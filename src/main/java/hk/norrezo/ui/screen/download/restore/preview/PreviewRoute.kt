/*
 * Wires the Hilt-provided PreviewViewModel into PreviewScreen: the title's current value, the
 * paged list flow and the back handler pass straight through, after the screen-name and system bar
 * calls run.
 */
package hk.norrezo.ui.screen.download.restore.preview

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun PreviewRoute(
    model: PreviewViewModel = hiltViewModel(),
) {
    ScreenView("restore_download_preview")
    // Change system bar icon color
    ChangeSystemBarIcon(false)
    // Screen
    PreviewScreen(
        title = model.title.value,
        listFlow = model.list,
        onNavigation = model::onBack,
    )
}
