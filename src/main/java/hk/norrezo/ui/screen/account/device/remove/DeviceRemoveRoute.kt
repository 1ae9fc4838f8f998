/*
 * Connects the device-removal screen to its Hilt view model: it logs a screen view, fetches once,
 * collects state with lifecycle awareness and forwards user actions to model methods, with a toast
 * shown when a removal reports back.
 */
package hk.norrezo.ui.screen.account.device.remove

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.R
import hk.norrezo.ui.ext.ScreenView

@Composable
fun DeviceRemoveRoute(
    model: DeviceRemoveViewModel = hiltViewModel(),
) {
    ScreenView("device_remove")
    val context = LocalContext.current
    // System back goes to the same model.back as the on-screen back action.
    BackHandler { model.back() }
    // Keyed on Unit, so fetch runs once when this enters composition, not on each recomposition.
    LaunchedEffect(Unit) { model.fetch() }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    DeviceRemoveScreen(
        uiState = uiState,
        onBack = model::back,
        onDialog = model::dialog,
        onRemove = {
            model.remove(it) { name ->
                // Confirm the removal with the removed device's name
                Toast.makeText(
                    context,
                    context.getString(R.string.device_mapping_detail_removed, name),
                    Toast.LENGTH_SHORT
                ).show()
            }
        },
        onConfirm = model::next,
    )

}
