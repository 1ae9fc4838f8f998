/*
 * Wires the device detail screen to its view model and navigation. A fetch runs on first
 * composition, state is collected with lifecycle awareness, and screen events become view model
 * calls. Disconnecting the device toasts the name passed back and pops the screen. Disconnecting a
 * watch by index only toasts.
 */
package hk.norrezo.ui.screen.account.device.detail

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.ralvolin.moov.R

import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController

@Composable
fun DeviceDetailRoute(
    controller: NavController = LocalNavController.current,
    model: DeviceDetailViewModel = hiltViewModel(),
) {
    // 1. Fetch data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once when the route enters composition, not on every
        // recomposition.
        model.fetch()
    }
    // Read here because the click callbacks run outside composition, where LocalContext cannot be
    // read.
    val context = LocalContext.current
    val state by model.uiState.collectAsStateWithLifecycle()

    DeviceDetailScreen(
        uiState = state,
        onBack = { controller.popBackStack() },
        onDialog = model::dialog,
        onConfirm = { onDisconnectDevice(model, context, controller) },
        onWatch = { index -> onDisconnectWatch(model, context, index) }
    )
}

private fun onDisconnectDevice(model: DeviceDetailViewModel, context: Context, controller: NavController) {
    model.disconnect { name ->
        onDeviceRemoved(context, controller, name)
    }
}

private fun onDeviceRemoved(context: Context, controller: NavController, name: String) {
    val msg = context.getString(R.string.device_mapping_detail_removed, name)
    context.toast(msg)
    // Leaves the detail screen once the view model reports the device as removed, after showing
    // the toast.
    controller.popBackStack()
}

private fun onDisconnectWatch(model: DeviceDetailViewModel, context: Context, index: Int) {
    model.disconnectWatch(index) { name ->
        onWatchDisconnected(context, name)
    }
}

private fun onWatchDisconnected(context: Context, name: String) {
    val msg = context.getString(R.string.device_mapping_detail_disconnected, name)
    context.toast(msg)
}
