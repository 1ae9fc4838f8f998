/*
 * Renders the download settings screen as a stateless composable. Every value it shows comes from
 * a DownloadUiState, and every user action is passed up through a callback, so the caller must
 * supply a new uiState before a switch or the picker visibly changes. A Scaffold holds a toolbar
 * and a LazyColumn that shows the Wi-Fi-only switch and then the audio quality picker.
 */
package hk.norrezo.feature.setting.download

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R as SettingResources

/**
 * Every callback defaults to a no-op, so a caller that leaves one out gets a control that ignores
 * input.
 */
@Composable
fun DownloadScreen(
    uiState: DownloadUiState,
    onNavigation: () -> Unit = {},
    onSelect: (AudioQuality) -> Unit = {},
    onStudioMasterCheckedChange: (Boolean) -> Unit = {},
    onUpSampleCheckedChange: (Boolean) -> Unit = {},
    onWifiDownloadOnlyChange: (Boolean) -> Unit = {}
) {
    // System bar padding goes on the Scaffold, and the padding the Scaffold hands to content is
    // applied to the list so rows start below the toolbar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                stringResource(SettingResources.string.setting_audio_quality_download),
                onNavigation
            )
        },
        content = { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding), contentPadding = LazyColumnExt.paddingValues()
            ) {
                item {
                    SwitchListItem1(
                        checked = uiState.wifiDownloadOnly,
                        onCheckedChange = onWifiDownloadOnlyChange,
                        text = stringResource(SettingResources.string.setting_wifi_download_only)
                    )
                }
                item {
                    // The 25 dp top padding separates the picker from the switch row above it.
                    Column(modifier = Modifier.padding(top = 25.dp)) {
                        // The quality selection and both toggle callbacks are forwarded to the
                        // picker unchanged, so any rule linking studio master, upsampling and
                        // quality lives with the picker or the caller.
                        AudioQualityPicker(
                            uiState.audioQualityPicker,
                            onSelect,
                            onStudioMasterCheckedChange,
                            onUpSampleCheckedChange
                        )
                    }
                }
                item {
                }
            }
        })
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only the state is passed, so every callback is a no-op in the preview.
        DownloadScreen(DownloadUiState())
    }
}
