/*
 * Renders the audio quality settings screen as two stacked sections, one for Wi-Fi streaming and
 * one for mobile streaming. Each section is a header followed by an AudioQualityPicker bound to
 * its own picker state from AudioUiState and its own three callbacks. The screen keeps no state of
 * its own, so what the pickers show comes only from the uiState it is given. User choices leave
 * through the callbacks, and the caller has to supply an updated uiState for them to appear on
 * screen.
 */
package hk.norrezo.feature.setting.audio

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R

/**
 * Every callback defaults to a no-op, so callers such as the preview can pass only uiState and get
 * a screen that displays but ignores input.
 */
@Composable
fun AudioScreen(
    uiState: AudioUiState,
    onNavigation: () -> Unit = {},
    onWifiStreamingSelect: (AudioQuality) -> Unit = { },
    onWifiStreamingStudioMasterCheckedChange: (Boolean) -> Unit = { },
    onWifiStreamingUpSampleCheckedChange: (Boolean) -> Unit = { },
    onMobileStreamingSelect: (AudioQuality) -> Unit = { },
    onMobileStreamingStudioMasterCheckedChange: (Boolean) -> Unit = { },
    onMobileStreamingUpSampleCheckedChange: (Boolean) -> Unit = { }
) {
    // The system bar padding is applied before fillMaxSize and background, so the background fills
    // only the area inside the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                text = stringResource(R.string.audio_quality_title),
                onNavigation = onNavigation
            )
        }
    ) { paddingValues ->
        LazyColumn(Modifier.padding(paddingValues), contentPadding = LazyColumnExt.paddingValues()) {
            // The spacer, header and picker sit in one lazy item, so they are laid out and
            // scrolled as a single unit.
            item {
                Spacer(modifier = Modifier.height(16.dp))
                // The header uses onSurface at half alpha, so it reads as a dimmed section label
                // rather than as content.
                Text(
                    text = stringResource(R.string.audio_quality_wifi),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                )
                // The Wi-Fi picker receives only the Wi-Fi picker state and Wi-Fi callbacks, so a
                // change here never reaches the mobile handlers.
                AudioQualityPicker(
                    uiState = uiState.wifiStreamingQualityPicker,
                    onSelect = onWifiStreamingSelect,
                    onStudioMasterCheckedChange = onWifiStreamingStudioMasterCheckedChange,
                    onUpSampleCheckedChange = onWifiStreamingUpSampleCheckedChange,
                )
            }

            item {
                // The gap here is 28dp instead of the 16dp above the first header, which separates
                // this section from the Wi-Fi picker.
                Spacer(modifier = Modifier.height(28.dp))
                Text(
                    text = stringResource(R.string.audio_quality_mobile),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                )
                // Mirrors the Wi-Fi picker, but with the mobile picker state and the mobile
                // callbacks.
                AudioQualityPicker(
                    uiState = uiState.mobileStreamingQualityPicker,
                    onSelect = onMobileStreamingSelect,
                    onStudioMasterCheckedChange = onMobileStreamingStudioMasterCheckedChange,
                    onUpSampleCheckedChange = onMobileStreamingUpSampleCheckedChange,
                )
            }

            item {
            }
        }
    }
}

/**
 * The two Preview annotations render this composable twice, once in the default mode and once with
 * night mode for the dark theme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The two picker states are passed by position, so which one feeds Wi-Fi and which feeds
        // mobile depends on AudioUiState's parameter order. Here both are the same anyway: High is
        // selected out of four qualities.
        AudioScreen(
            uiState = AudioUiState(
                AudioQualityPickerUiState(
                    selectedQuality = AudioQuality.High,
                    availableQualities = listOf(
                        AudioQuality.Low,
                        AudioQuality.High,
                        AudioQuality.Lossless,
                        AudioQuality.HiRes,
                    ),
                ),
                AudioQualityPickerUiState(
                    selectedQuality = AudioQuality.High,
                    availableQualities = listOf(
                        AudioQuality.Low,
                        AudioQuality.High,
                        AudioQuality.Lossless,
                        AudioQuality.HiRes,
                    ),
                ),
            ),
        )
    }
}
