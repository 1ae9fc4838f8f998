/*
 * Holds a composable lambda that renders one AudioQualityPicker inside a top-start Column. The
 * picker gets a fixed AudioQualityPickerUiState, so it can be drawn without any state from a
 * caller.
 */
package hk.norrezo.core.ui.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import hk.norrezo.core.constant.AudioQuality

internal object ComposableSingletonsAudioQualityPicker {
    /**
     * Declared as var, so code in this module can replace the lambda, and readers get whatever was
     * assigned last.
     */
    var audioQualityPickerPreview: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uses AudioQuality.HR, so the picker starts from the highest-quality state.
                AudioQualityPicker(uiState = AudioQualityPickerUiState(quality = AudioQuality.HR))
            }
        }
}
