/*
 * Binds DeviceRemoveViewModel to DeviceRemoveScreen. By default Hilt supplies the view model. Its
 * uiState is observed and passed down, and the screen's events are forwarded to the model's
 * methods. The system back gesture and the screen's own back action both end in model.back().
 */
package com.ralvolin.moov.activities.library.ui.account

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import hk.norrezo.feature.account.device.remove.DeviceRemoveScreen
import hk.norrezo.feature.account.device.remove.DeviceRemoveViewModel

/**
 * Device remove route.
 * Shows a Toast with the removed device name.
 */
@Composable
fun DeviceRemoveRoute(model: DeviceRemoveViewModel = hiltViewModel()) {
    val context = LocalContext.current

    BackHandler {
        model.back()
    }

    // The Unit key makes fetch run once when the route enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetch()
    }

    val uiState by model.uiState.collectAsStateWithLifecycle()

    DeviceRemoveScreen(
        uiState = uiState,
        onBack = model::back,
        onDialog = model::dialog,
        onRemove = { id ->
            model.remove(id) { name ->
                val msg = context.getString(R.string.device_mapping_detail_removed, name)
                // The context is captured from composition, so this callback can build and show
                // the message whenever remove calls it.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        },
        onNext = model::next,
    )
}
