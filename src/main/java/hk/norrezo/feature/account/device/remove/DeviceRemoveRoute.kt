/*
 * Binds the Hilt view model to the device removal screen: uiState flows down, user actions go back
 * as view model calls, and both the system back gesture and the top bar back button call back().
 */
package hk.norrezo.feature.account.device.remove

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.account.R

@Composable
fun DeviceRemoveRoute(
    model: DeviceRemoveViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    BackHandler { model.back() }
    // Keyed on Unit, so fetch runs once when the route enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetch()
    }
    // Lifecycle-aware collection stops gathering updates while the screen is below started.
    val state by model.uiState.collectAsStateWithLifecycle()

    DeviceRemoveScreen(
        uiState = state,
        onTopAppBarBackClick = model::back,
        onDialogUiChange = model::dialog,
        onRemove = {
            model.remove(it) { name ->
                Toast.makeText(
                    context,
                    context.getString(R.string.device_mapping_detail_removed, name),
                    Toast.LENGTH_SHORT
                ).show()
            }
        },
        onNext = model::next,
    )
}
