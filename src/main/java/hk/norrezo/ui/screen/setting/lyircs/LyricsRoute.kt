/*
 * Connects LyricsScreen to its Hilt view model: the Bluetooth-lyrics flag is collected with
 * lifecycle awareness, and back and selection events go to the model.
 */
package hk.norrezo.ui.screen.setting.lyircs

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LyricsRoute(model: LyricsViewModel = hiltViewModel()) {
    LyricsScreen(
        enabled = model.enableBluetoothLyrics.collectAsStateWithLifecycle().value,
        onBack = model::onBack,
        onSelect = model::onSelect
    )
}
