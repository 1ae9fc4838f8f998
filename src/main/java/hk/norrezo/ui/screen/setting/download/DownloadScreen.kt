/*
 * Draws the download settings page from a DownloadUiState and keeps no state of its own. A toolbar
 * with a back action sits on top, and a lazy list below it holds the Wi-Fi-only switch, the audio
 * quality picker and a closing spacer. Each user action is passed unchanged to a callback from the
 * caller, and every callback defaults to a no-op. The switch and picker only show a change after
 * the caller updates its state and recomposes this screen with a new DownloadUiState.
 */
package hk.norrezo.ui.screen.setting.download

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.core.ui.toolbar.Toolbar

@Composable
internal fun DownloadScreen(
    uiState: DownloadUiState,
    onBack: () -> Unit = {},
    onAudioQualitySelected: (AudioQuality) -> Unit = {},
    onFirstToggle: (Boolean) -> Unit = {},
    onSecondToggle: (Boolean) -> Unit = {},
    onThirdToggle: (Boolean) -> Unit = {},
) {
    // The system bar padding comes before the background in the modifier chain, so the background
    // only fills the area inside the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                stringResource(R.string.setting_audio_quality_download),
                onBack,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            contentPadding = LazyColumnExt.paddingValues(),
            modifier = Modifier.padding(paddingValues = paddingValues),
        ) {
            // The checked value comes from uiState, so a tap only calls onThirdToggle with the new
            // value, and the switch moves once the caller passes back an updated state.
            item {
                SwitchListItem1(
                    checked = uiState.wifiDownloadOnly,
                    onCheckedChange = onThirdToggle,
                    text = stringResource(R.string.setting_wifi_download_only),
                )
            }
            // The 25 dp top padding separates the picker from the switch above it.
            item {
                Column(
                    modifier = Modifier.padding(top = 25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // onFirstToggle handles the picker's studio master option and
                    // onSecondToggle its up-sample option, so swapping these callbacks swaps the
                    // two settings.
                    AudioQualityPicker(
                        uiState = uiState.audioQualityPicker,
                        onQualityChanged = onAudioQualitySelected,
                        onStudioMasterChanged = onFirstToggle,
                        onUpSampleChanged = onSecondToggle,
                    )
                }
            }
            // This 16 dp gap follows the last item and adds to the padding that LazyColumnExt
            // gives the list.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Every field takes its default, so the preview shows the switch off and the picker in its
    // default state.
    val state = DownloadUiState(

    )
    // MoovTheme supplies the colour scheme that the screen's background reads through
    // MaterialTheme.
    MoovTheme {
        DownloadScreen(
            uiState = state,
            onBack = { },
            onAudioQualitySelected = {},
            onFirstToggle = {},
            onSecondToggle = {},
            onThirdToggle = {},
        )
    }
}
