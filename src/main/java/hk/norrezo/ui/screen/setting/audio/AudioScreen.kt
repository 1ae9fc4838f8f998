/*
 * Builds the audio-quality settings screen, a toolbar over a scrolling list with one quality
 * section for Wi-Fi, one for mobile data and a closing hint. AudioScreen takes the state and six
 * change callbacks and hands them unchanged through audioScreenContent and buildAudioList down to
 * each section. Each section reads its own picker state from the shared AudioUiState and reports
 * changes only through the callbacks. No state is held here, so the caller must feed the updated
 * AudioUiState back in for the pickers to show a change.
 */
package hk.norrezo.ui.screen.setting.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar

/**
 * Adds exactly three list items in a fixed order: Wi-Fi section, mobile section, then the hint.
 * Reordering these calls reorders the screen.
 */
private fun LazyListScope.buildAudioList(
    uiState: AudioUiState,
    onWifiQualityChanged: (AudioQuality) -> Unit,
    onWifiUpSampleChanged: (Boolean) -> Unit,
    onWifiOptionChanged: (Boolean) -> Unit,
    onMobileQualityChanged: (AudioQuality) -> Unit,
    onMobileUpSampleChanged: (Boolean) -> Unit,
    onMobileOptionChanged: (Boolean) -> Unit,
) {
    // The whole AudioUiState is passed, and the section picks out its Wi-Fi picker state itself.
    item {
        wifiQualityItem(
            uiState = uiState,
            onQualityChanged = onWifiQualityChanged,
            onUpSampleChanged = onWifiUpSampleChanged,
            onOptionChanged = onWifiOptionChanged,
        )
    }
    item {
        mobileQualityItem(
            uiState = uiState,
            onQualityChanged = onMobileQualityChanged,
            onUpSampleChanged = onMobileUpSampleChanged,
            onOptionChanged = onMobileOptionChanged,
        )
    }
    // The item scope is handed to audioQualityHint so the hint renders as the last list entry.
    item {
        ComposableSingletons.audioQualityHint(this)
    }
}

/**
 * Draws the Wi-Fi heading and its picker. The heading uses onSurface at 50% alpha, so it reads as
 * a muted label above the controls.
 */
@Composable
private fun LazyItemScope.wifiQualityItem(
    uiState: AudioUiState,
    onQualityChanged: (AudioQuality) -> Unit,
    onUpSampleChanged: (Boolean) -> Unit,
    onOptionChanged: (Boolean) -> Unit,
) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.audio_quality_wifi),
        fontSize = 16.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    )
    // The generic option callback is wired to the picker's studio-master toggle, so a true or
    // false from that toggle reaches onWifiOptionChanged.
    AudioQualityPicker(
        uiState = uiState.wifiStreamingQualityPicker,
        onQualityChanged = onQualityChanged,
        onUpSampleChanged = onUpSampleChanged,
        onStudioMasterChanged = onOptionChanged,
    )
}

/**
 * Mirrors wifiQualityItem but reads mobileStreamingQualityPicker and reports through the mobile
 * callbacks.
 */
@Composable
private fun LazyItemScope.mobileQualityItem(
    uiState: AudioUiState,
    onQualityChanged: (AudioQuality) -> Unit,
    onUpSampleChanged: (Boolean) -> Unit,
    onOptionChanged: (Boolean) -> Unit,
) {
    // A 28 dp gap against the 16 dp one above Wi-Fi, which sets the mobile section further from
    // the one before it.
    Spacer(modifier = Modifier.height(28.dp))
    Text(
        text = stringResource(R.string.audio_quality_mobile),
        fontSize = 16.sp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    )
    AudioQualityPicker(
        uiState = uiState.mobileStreamingQualityPicker,
        onQualityChanged = onQualityChanged,
        onUpSampleChanged = onUpSampleChanged,
        onStudioMasterChanged = onOptionChanged,
    )
}

/**
 * Every callback defaults to a no-op, so the screen can be shown with only a uiState and ignores
 * any interaction the caller leaves unwired.
 */
@Composable
fun AudioScreen(
    uiState: AudioUiState,
    onBack: () -> Unit = {},

    onWifiQualityChanged: (AudioQuality) -> Unit = {},
    onWifiUpSampleChanged: (Boolean) -> Unit = {},
    onWifiOptionChanged: (Boolean) -> Unit = {},

    onMobileQualityChanged: (AudioQuality) -> Unit = {},
    onMobileUpSampleChanged: (Boolean) -> Unit = {},
    onMobileOptionChanged: (Boolean) -> Unit = {},
) {

    // systemBarsPadding comes before background, so the background fills only the area inside the
    // system-bar insets.
    Scaffold(
        topBar = {
            Toolbar(title = stringResource(R.string.audio_quality_title), onNavigation = onBack)
        },
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        content = {
            audioScreenContent(
                uiState, onWifiQualityChanged, onWifiUpSampleChanged, onWifiOptionChanged,
                onMobileQualityChanged, onMobileUpSampleChanged, onMobileOptionChanged,
                paddingValues = it
            )
        },
    )
}

/**
 * Needs the Scaffold's inner padding passed in as paddingValues, or the list would draw under the
 * toolbar.
 */
@Composable
private fun audioScreenContent(
    uiState: AudioUiState,
    onWifiQualityChanged: (AudioQuality) -> Unit,
    onWifiUpSampleChanged: (Boolean) -> Unit,
    onWifiOptionChanged: (Boolean) -> Unit,
    onMobileQualityChanged: (AudioQuality) -> Unit,
    onMobileUpSampleChanged: (Boolean) -> Unit,
    onMobileOptionChanged: (Boolean) -> Unit,
    paddingValues: PaddingValues
) {
    // Scaffold padding goes on the modifier while LazyColumnExt padding goes inside the scrolling
    // content, so the two add up rather than replace each other.
    LazyColumn(
        contentPadding = LazyColumnExt.paddingValues(),
        modifier = Modifier
            .padding(paddingValues)
    ) {
        buildAudioList(
            uiState, onWifiQualityChanged, onWifiUpSampleChanged, onWifiOptionChanged,
            onMobileQualityChanged, onMobileUpSampleChanged, onMobileOptionChanged
        )
    }
}

/**
 * The two annotations render the same screen once in the default mode and once with night mode
 * forced, both inside MoovTheme.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ComposableSingletons.audioScreenDefault()
    }
}
