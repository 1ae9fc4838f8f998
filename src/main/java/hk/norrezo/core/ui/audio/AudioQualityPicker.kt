/*
 * Draws a four-option audio quality picker from an AudioQualityPickerUiState. Each option is
 * marked selected when its AudioQuality equals uiState.quality, and a tap reports that quality
 * through onQualityChanged. The HR option also carries the studio-master and up-sample flags and
 * forwards their changes to the two remaining callbacks. Every callback defaults to a no-op, which
 * the preview relies on.
 */
package hk.norrezo.core.ui.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun AudioQualityPicker(
    uiState: AudioQualityPickerUiState,
    onQualityChanged: (AudioQuality) -> Unit = {},
    onStudioMasterChanged: (Boolean) -> Unit = {},
    onUpSampleChanged: (Boolean) -> Unit = {}
) {
    // A null quality matches no option, so nothing is selected and the 24-bit item stays
    // collapsed.
    AudioQualityPickerItem(
        selected = uiState.quality == AudioQuality.SD,
        painter = painterResource(R.drawable.ic_128kbps),
        text1 = stringResource(R.string.audio_quality_picker_128kbps),
        onClick = { onQualityChanged(AudioQuality.SD) },
    )
    AudioQualityPickerItem(
        selected = uiState.quality == AudioQuality.HD,
        painter = painterResource(R.drawable.ic_320kbps),
        text1 = stringResource(R.string.audio_quality_picker_320kbps),
        onClick = { onQualityChanged(AudioQuality.HD) },
    )
    AudioQualityPicker16bitItem(
        selected = uiState.quality == AudioQuality.LL,
        onClick = { onQualityChanged(AudioQuality.LL) },
    )
    // Expansion stands in for selection here, and the flags are passed whatever the quality.
    AudioQualityPicker24bitItem(
        isExpanded = uiState.quality == AudioQuality.HR,
        studioMaster = uiState.isStudioMaster,
        upSample = uiState.isUpSample,
        onClick = { onQualityChanged(AudioQuality.HR) },
        onStudioMasterChange = onStudioMasterChanged,
        onUpSampleChange = onUpSampleChanged,
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Choosing HR makes the preview show the expanded 24-bit item.
        AudioQualityPicker(
            uiState = AudioQualityPickerUiState(
                quality = AudioQuality.HR,
                isStudioMaster = true,
                isUpSample = false
            )
        )
    }
}
