/*
 * Connects the device detail screen to its view model: it collects UI state with lifecycle
 * awareness, starts a fetch and turns screen callbacks into model calls, each disconnect showing a
 * toast with the name the model passes back.
 */
package hk.norrezo.feature.account.device.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.account.R

@Composable
fun DeviceDetailRoute(
    controller: NavController = LocalNavController.current,
    model: DeviceDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, so fetch runs once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetch()
    }
    DeviceDetailScreen(
        state = state,
        onNavUp = { controller.popBackStack() },
        onUiEvent = model::dialog,
        onDisconnect = {
            model.disconnect { name ->
                context.toast(
                    context.getString(
                        R.string.device_mapping_detail_removed,
                        name
                    )
                )
                // Popping sits inside the disconnect callback, so the screen closes only once the
                // model invokes it; a watch disconnect below toasts but stays here.
                controller.popBackStack()
            }
        },
        onDisconnectWatch = { index ->
            model.disconnectWatch(index) { name ->
                context.toast(
                    context.getString(
                        R.string.device_mapping_detail_disconnected,
                        name
                    )
                )
            }
        }
    )
}
