/*
 * Renders a radio-style list of four audio quality tiers and binds it to one of three stored audio
 * settings. AudioQualityPicker is stateless: it draws its rows from an AudioQualityPickerUiState
 * and reports taps through callbacks. When the 16-bit tier is selected it shows a note under that
 * row, and when the 24-bit tier is selected it shows a pair of switches under that row. The Wi-Fi,
 * mobile and download wrappers each collect the app setting state flow from the composition local
 * provider, convert their own setting into that UI state, and turn callbacks into Action objects
 * sent to the composition local dispatcher. No tap changes local state, so the selection moves
 * only when the collected setting changes.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.AppSettingProvider
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalAppSettingProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.list.RadioListItem1

/**
 * Every row's selected flag is computed from state.quality, so exactly one of the four rows is
 * marked for any quality value. The extra content under the 16-bit and 24-bit rows is inserted in
 * place and pushes the later rows down.
 */
@Composable
internal fun AudioQualityPicker(
    state: AudioQualityPickerUiState,
    onSelect: (AudioQualityPickerUiState.Quality) -> Unit,
    onStudioMasterCheckedChange: (Boolean) -> Unit,
    onUpSampleCheckedChange: (Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Rows are listed in the same order as the indices 0 to 3 that the wrappers dispatch for
        // them.
        AudioQualityPickerItem(
            selected = state.quality == AudioQualityPickerUiState.Quality._128kbps,
            painter = painterResource(id = R.drawable.ic_128kbps),
            text = stringResource(id = R.string.audio_quality_picker_128kbps),
            onClick = {
                onSelect(AudioQualityPickerUiState.Quality._128kbps)
            }
        )
        AudioQualityPickerItem(
            selected = state.quality == AudioQualityPickerUiState.Quality._320kbps,
            painter = painterResource(id = R.drawable.ic_320kbps),
            text = stringResource(id = R.string.audio_quality_picker_320kbps),
            onClick = {
                onSelect(AudioQualityPickerUiState.Quality._320kbps)
            }
        )
        // Only this row passes a tint, so its icon is drawn in the theme's primary color. The
        // other rows keep the default Color.Unspecified, which leaves their painters' own colors.
        AudioQualityPickerItem(
            selected = state.quality == AudioQualityPickerUiState.Quality._16bits,
            painter = painterResource(id = R.drawable.ic_16bit),
            text = stringResource(id = R.string.audio_quality_picker_16bit),
            tint = MaterialTheme.colors.primary,
            onClick = {
                onSelect(AudioQualityPickerUiState.Quality._16bits)
            }
        )
        if (state.quality == AudioQualityPickerUiState.Quality._16bits) {
            // The 60dp start padding clears the row's 16dp spacer plus its 36dp icon (52dp), so
            // the note starts past the icon column. Alpha 0.7 dims it against the row labels.
            Text(
                modifier = Modifier
                    .alpha(0.7f)
                    .fillMaxWidth()
                    .padding(start = 60.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(id = R.string.audio_quality_desc_16bit),
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface
            )
        }
        AudioQualityPickerItem(
            selected = state.quality == AudioQualityPickerUiState.Quality._24bits,
            painter = painterResource(id = R.drawable.ic_24bit),
            text = stringResource(id = R.string.audio_quality_picker_24bit),
            onClick = {
                onSelect(AudioQualityPickerUiState.Quality._24bits)
            }
        )
        // When 24-bit is the chosen tier, its two preference switches appear directly below its
        // row. This code does not clear isStudioMaster or isUpSample when another tier is chosen,
        // so they keep whatever the setting holds.
        if (state.quality == AudioQualityPickerUiState.Quality._24bits) {
            AudioQuality24bitPicker(
                studioMasterChecked = state.isStudioMaster,
                onStudioMasterCheckedChange = onStudioMasterCheckedChange,
                upSampleChecked = state.isUpSample,
                onUpSampleCheckedChange = onUpSampleCheckedChange,
            )
        }
    }
}

@Preview
@Composable
fun AudioQualityPickerPreview() {
    MoovTheme {

    }
}

/**
 * Binds the picker to the audioQualityUnderWifi setting and dispatches Wifi actions. The mobile
 * and download pickers below differ only in the setting they read and the Action branch they send.
 */
@Composable
fun AudioWifiQualityPicker() {
    val dispatcher = LocalActionDispatcher.current
    val appSettingProvider = LocalAppSettingProvider.current
    // appSetting is a State delegate, so each read inside derivedStateOf below registers a
    // dependency, and a new emission from the provider recomputes the UI state.
    val appSetting by appSettingProvider.appSetting.collectAsState()
    AudioQualityPicker(
        state = remember {
            // remember keeps one derived state object for this call site. Because its block reads
            // appSetting, it recomputes whenever the setting changes, and reading .value during
            // composition subscribes the picker to the result.
            derivedStateOf {
                val audioQuality = appSetting.audioQualityUnderWifi
                // The when is an expression without else, so it must cover every subtype of
                // AudioQuality: SD maps to 128kbps, HD to 320kbps, LL to 16-bit and HR to 24-bit.
                val quality = when (audioQuality) {
                    is AppSettingProvider.AudioQuality.SD -> AudioQualityPickerUiState.Quality._128kbps
                    is AppSettingProvider.AudioQuality.HD -> AudioQualityPickerUiState.Quality._320kbps
                    is AppSettingProvider.AudioQuality.LL -> AudioQualityPickerUiState.Quality._16bits
                    is AppSettingProvider.AudioQuality.HR -> AudioQualityPickerUiState.Quality._24bits
                }
                // Both preference flags are copied for every tier, not only HR, so the switches
                // show the stored values as soon as 24-bit is selected.
                AudioQualityPickerUiState(
                    quality = quality,
                    isStudioMaster = audioQuality.preferStudioMaster,
                    isUpSample = audioQuality.preferUpSample,
                )
            }
        }.value,
        onSelect = {
            dispatcher.execute(
                Action.AudioQualityChanged.Wifi.Quality(
                    when (it) {
                        // Indices follow the order SD, HD, LL, HR used by the read mapping above;
                        // for example, tapping the 24-bit row sends Wifi.Quality(3). Because this
                        // when lists every Quality value without else, adding a tier requires a
                        // new index here.
                        AudioQualityPickerUiState.Quality._128kbps -> 0
                        AudioQualityPickerUiState.Quality._320kbps -> 1
                        AudioQualityPickerUiState.Quality._16bits -> 2
                        AudioQualityPickerUiState.Quality._24bits -> 3
                    }
                )
            )
        },
        onStudioMasterCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Wifi.PreferStudioMaster(it))
        },
        onUpSampleCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Wifi.PreferUpSample(it))
        }
    )
}

/**
 * Same wiring as the Wi-Fi picker, but for the audioQualityUnderMobile setting and the Mobile
 * action branch.
 */
@Composable
fun AudioMobileQualityPicker() {
    val dispatcher = LocalActionDispatcher.current
    val appSettingProvider = LocalAppSettingProvider.current
    val appSetting by appSettingProvider.appSetting.collectAsState()
    AudioQualityPicker(
        state = remember {
            derivedStateOf {
                // Reading audioQualityUnderMobile keeps this picker's selection independent of the
                // Wi-Fi and download settings.
                val audioQuality = appSetting.audioQualityUnderMobile
                val quality = when (audioQuality) {
                    is AppSettingProvider.AudioQuality.SD -> AudioQualityPickerUiState.Quality._128kbps
                    is AppSettingProvider.AudioQuality.HD -> AudioQualityPickerUiState.Quality._320kbps
                    is AppSettingProvider.AudioQuality.LL -> AudioQualityPickerUiState.Quality._16bits
                    is AppSettingProvider.AudioQuality.HR -> AudioQualityPickerUiState.Quality._24bits
                }
                AudioQualityPickerUiState(
                    quality = quality,
                    isStudioMaster = audioQuality.preferStudioMaster,
                    isUpSample = audioQuality.preferUpSample,
                )
            }
        }.value,
        onSelect = {
            dispatcher.execute(
                Action.AudioQualityChanged.Mobile.Quality(
                    when (it) {
                        // Same index scheme as the Wi-Fi picker, wrapped in Mobile.Quality; for
                        // example, choosing 16-bit sends Mobile.Quality(2).
                        AudioQualityPickerUiState.Quality._128kbps -> 0
                        AudioQualityPickerUiState.Quality._320kbps -> 1
                        AudioQualityPickerUiState.Quality._16bits -> 2
                        AudioQualityPickerUiState.Quality._24bits -> 3
                    }
                )
            )
        },
        onStudioMasterCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Mobile.PreferStudioMaster(it))
        },
        onUpSampleCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Mobile.PreferUpSample(it))
        }
    )
}

/**
 * Same wiring as the other pickers, but for the audioQualityUnderDownload setting and the Download
 * action branch.
 */
@Composable
fun AudioDownloadQualityPicker() {
    val dispatcher = LocalActionDispatcher.current
    val appSettingProvider = LocalAppSettingProvider.current
    val appSetting by appSettingProvider.appSetting.collectAsState()
    AudioQualityPicker(
        state = remember {
            derivedStateOf {
                // Reading audioQualityUnderDownload keeps this picker's selection separate from
                // the two streaming settings.
                val audioQuality = appSetting.audioQualityUnderDownload
                val quality = when (audioQuality) {
                    is AppSettingProvider.AudioQuality.SD -> AudioQualityPickerUiState.Quality._128kbps
                    is AppSettingProvider.AudioQuality.HD -> AudioQualityPickerUiState.Quality._320kbps
                    is AppSettingProvider.AudioQuality.LL -> AudioQualityPickerUiState.Quality._16bits
                    is AppSettingProvider.AudioQuality.HR -> AudioQualityPickerUiState.Quality._24bits
                }
                AudioQualityPickerUiState(
                    quality = quality,
                    isStudioMaster = audioQuality.preferStudioMaster,
                    isUpSample = audioQuality.preferUpSample,
                )
            }
        }.value,
        onSelect = {
            dispatcher.execute(
                Action.AudioQualityChanged.Download.Quality(
                    when (it) {
                        // Same index scheme, wrapped in Download.Quality; for example, choosing
                        // 320kbps sends Download.Quality(1).
                        AudioQualityPickerUiState.Quality._128kbps -> 0
                        AudioQualityPickerUiState.Quality._320kbps -> 1
                        AudioQualityPickerUiState.Quality._16bits -> 2
                        AudioQualityPickerUiState.Quality._24bits -> 3
                    }
                )
            )
        },
        onStudioMasterCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Download.PreferStudioMaster(it))
        },
        onUpSampleCheckedChange = {
            dispatcher.execute(Action.AudioQualityChanged.Download.PreferUpSample(it))
        }
    )
}

/**
 * One tappable row, where the whole Row is clickable, so taps on the spacer or the icon also call
 * onClick. It holds no selection of its own; selected is only passed on to RadioListItem1.
 */
@Composable
private fun AudioQualityPickerItem(
    selected: Boolean,
    painter: Painter,
    text: String,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Spacer with start padding takes 16dp of width, which indents the icon from the edge.
        Spacer(modifier = Modifier.padding(start = 16.dp))
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint
        )
        // heightIn keeps each row at least 50dp tall even when the label is short.
        RadioListItem1(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .heightIn(min = 50.dp),
            text = text,
            selected = selected,
        )
    }
}

/**
 * Stateless block for the 24-bit tier. Its checked values come from the caller, and each toggle
 * only forwards the new boolean, so a switch flips only once the caller's state changes.
 */
@Composable
fun AudioQuality24bitPicker(
    studioMasterChecked: Boolean,
    onStudioMasterCheckedChange: (Boolean) -> Unit,
    upSampleChecked: Boolean,
    onUpSampleCheckedChange: (Boolean) -> Unit,
) {
    // The 60dp start inset matches the 16-bit note in AudioQualityPicker, so both blocks line up
    // in the same column.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 60.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(R.string.audio_quality_picker_24bit_text1),
            fontSize = 12.sp,
            color = MaterialTheme.colors.onSurface
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all the width left after the 40dp switch, which
            // pushes the switch to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.audio_quality_picker_24bit_studio_master_title),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface
            )
            // Flipping this switch calls onStudioMasterCheckedChange with the new value. In the
            // wrappers this becomes a PreferStudioMaster action for that picker's setting.
            Switch(
                modifier = Modifier.size(40.dp),
                checked = studioMasterChecked,
                onCheckedChange = onStudioMasterCheckedChange,
            )
        }
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(R.string.audio_quality_picker_24bit_studio_master_description),
            fontSize = 12.sp,
            color = MaterialTheme.colors.onSurface
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.audio_quality_picker_24bit_up_sample_title),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface
            )
            // Flipping this switch calls onUpSampleCheckedChange with the new value. In the
            // wrappers this becomes a PreferUpSample action for that picker's setting.
            Switch(
                modifier = Modifier.size(40.dp),
                checked = upSampleChecked,
                onCheckedChange = onUpSampleCheckedChange,
            )
        }
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(R.string.audio_quality_picker_24bit_up_sample_description),
            fontSize = 12.sp,
            color = MaterialTheme.colors.onSurface
        )
        // Adds 8dp of space between the up-sample description and the card below.
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12f),
            backgroundColor = Color(0x80EBEBEB),
            contentColor = Color(0x80EBEBEB),
            elevation = 0.dp,
        ) {

        }
    }
}
