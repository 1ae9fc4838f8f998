/*
 * Binds the chart "more" sheet screen to its view model and nav controller, turning view-model
 * callbacks into toasts and navigation. State flows down to the screen, while the toggle and share
 * paths report back through callbacks that show a message or navigate.
 */
package hk.norrezo.feature.profile.library.chart.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick
import hk.norrezo.feature.profile.R

@Composable
fun ChartMoreRoute(
    controller: NavController = LocalNavController.current,
    model: ChartMoreViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so the sheet only recomposes when
    // visible.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ChartMoreScreen(
        uiState = uiState,
        enableAutoDownload = { enable ->
            if (enable) {
                model.enableAutoDownload {
                    // This path formats the callback value with toString, while the disable path
                    // passes it straight into the string.
                    context.toast(context.getString(R.string.bottom_sheet_enable_auto_download, it.toString()))
                }
            } else {
                model.disableAutoDownload {
                    context.toast(context.getString(R.string.bottom_sheet_disable_auto_download, it))
                }
            }
        },
        addToPlaylist = model::addToPlaylist,
        share = model::share,
        shareIG = rememberClick {
            model.shareIG {
                // Replace this sheet with the target route
                controller.navigate(it) {
                    // Inclusive also pops the sheet itself, so Back from the target route skips
                    // it.
                    popUpTo("chart/{id}/more") {
                        inclusive = true
                    }
                }
            }
        },
        navigateBack = controller::popBackStack,
    )
}
