/*
 * Builds a bottom sheet that shows the current stream's metadata and two streaming-quality
 * pickers, one for Wi-Fi and one for mobile data. The sheet keeps no state of its own: it reads
 * everything from the passed MetadataUiState and reports each user choice upward through onClick
 * as an AudioPlayerClick.Metadata event, so the caller must update uiState before a picker shows a
 * new value. Content is laid out as list items in a fixed order: the header with the metadata
 * card, the Wi-Fi section, the mobile section, then trailing space. Dismissal goes straight to
 * BottomSheet through onDismissRequest.
 */
package hk.norrezo.feature.audioplayer.component.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.MetadataCard

/**
 * onClick defaults to a no-op, so a caller that omits it gets pickers whose taps go nowhere; the
 * function body is an expression that returns whatever BottomSheet returns.
 */
@Composable
fun MetadataBottomSheet(
    uiState: AudioPlayerUiState.MetadataUiState,
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit,
) = BottomSheet(
    onDismissRequest = onDismissRequest,
    listContent = {
        item {
            // The title may wrap to two lines before it is cut with an ellipsis, and the metadata
            // card appears only while uiState.playing is true, expanding and shrinking vertically
            // so the items below move with it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = stringResource(R.string.audio_player_bottom_sheet_streaming_quality),
                        fontSize = 17.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Spacer(Modifier.size(8.dp))
                    AnimatedVisibility(
                        visible = uiState.playing,
                        content = { MetadataCard(state = uiState) },
                        enter = expandVertically(),
                        exit = shrinkVertically()
                    )
                    Spacer(Modifier.height(10.dp))
                },
            )
        }
        item {
            Spacer(Modifier.height(16.dp))
        }
        item {
            Text(
                text = stringResource(R.string.audio_player_bottom_sheet_wifi_title),
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F),
            )
            // Every picker callback wraps its value unchanged in a Wi-Fi click type, which is what
            // lets the receiver tell which network's setting changed.
            AudioQualityPicker(
                picker = uiState.wifiStreamingQualityPicker,
                onQualityClick = {
                    onClick(AudioPlayerClick.Metadata.Wifi.Quality(it))
                },
                onStudioMasterSwitch = {
                    onClick(AudioPlayerClick.Metadata.Wifi.StudioMaster(it))
                },
                onUpSampleSwitch = {
                    onClick(AudioPlayerClick.Metadata.Wifi.UpSample(it))
                },
            )
            // This gap is larger than the one after the mobile picker because it separates the two
            // sections.
            Spacer(Modifier.height(28.dp))
        }
        item {
            Text(
                text = stringResource(R.string.audio_player_bottom_sheet_mobile_title),
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F),
            )
            // The wiring matches the Wi-Fi block but uses the Mobile click types, so a callback
            // added to one picker needs the same change here.
            AudioQualityPicker(
                picker = uiState.mobileStreamingQualityPicker,
                onQualityClick = {
                    onClick(AudioPlayerClick.Metadata.Mobile.Quality(it))
                },
                onStudioMasterSwitch = {
                    onClick(AudioPlayerClick.Metadata.Mobile.StudioMaster(it))
                },
                onUpSampleSwitch = {
                    onClick(AudioPlayerClick.Metadata.Mobile.UpSample(it))
                },
            )
            Spacer(Modifier.height(10.dp))
        }
        item {
            // The final spacer leaves space at the bottom of the sheet below the mobile picker.
            Spacer(Modifier.height(16.dp))
        }
    }
)
