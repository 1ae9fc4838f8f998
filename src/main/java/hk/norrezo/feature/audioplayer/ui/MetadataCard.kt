/*
 * Renders a card that lists technical details of the current track. MetadataCard reads playback
 * info from the composition-local playback state provider, collects it as Compose state and passes
 * its fields to Metadata. Metadata emits one MetadataItem row for each field that holds a usable
 * value. A badge slot supplied by the caller sits below those rows in the same column, and the
 * rows recompose whenever the collected playback info changes.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.NowPlaying

/**
 * Insets the card 16dp from each horizontal edge and stacks the now-playing header, the metadata
 * rows and the badge from top to bottom. badge runs in the column's scope, so it can use
 * ColumnScope modifiers such as weight or align.
 */
@Composable
fun MetadataCard(
    badge: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
            )
            .fillMaxWidth(),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12f),
            contentColor = Color(0x80EBEBEB),
            backgroundColor = Color(0x80EBEBEB),
            elevation = 0.dp,
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        top = 16.dp,
                        bottom = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                NowPlaying(Color.White)
                // collectAsState subscribes to playbackInfo while this composable is in
                // composition, and the delegated read makes the column recompose on each new
                // value.
                val playbackInfo by LocalPlaybackStateProvider.current.playbackInfo.collectAsState()
                Metadata(
                    bitDepth = playbackInfo.bitDepth,
                    sampleRate = playbackInfo.sampleRate,
                    fileFormat = playbackInfo.fileFormat,
                    version = playbackInfo.version,
                    bitrate = playbackInfo.bitrate,
                    fileSize = playbackInfo.fileSize,
                )
                // Invoked last, so the badge always sits below the metadata rows, or directly
                // below the header when no rows are shown.
                badge()
            }
        }
    }
}

/**
 * A numeric field counts only when it is above zero, and a string field only when it is neither
 * null nor blank. For example, bitDepth 0 with a null sampleRate shows neither row. Numbers are
 * converted with toString and passed as format arguments to their unit strings, while fileFormat
 * and version are shown as they are.
 */
@Composable
private fun Metadata(
    bitDepth: Int,
    sampleRate: String?,
    fileFormat: String?,
    version: String?,
    bitrate: Int,
    fileSize: Int,
) {
    // Leading gap only when at least one row is shown
    if (
        bitDepth > 0 ||
        !sampleRate.isNullOrBlank() ||
        !fileFormat.isNullOrBlank() ||
        !version.isNullOrBlank() ||
        bitrate > 0 ||
        fileSize > 0
    ) {
        // When every check fails, nothing at all is emitted here, and the badge follows the header
        // with no gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
    if (bitDepth > 0) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_bit_depth_title),
            text2 = stringResource(id = R.string.audio_player_metadata_bit_depth_unit, bitDepth.toString()),
        )
        HorizontalDivider()
    }
    if (!sampleRate.isNullOrBlank()) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_sample_rate_title),
            text2 = stringResource(id = R.string.audio_player_metadata_sample_rate_unit, sampleRate),
        )
        HorizontalDivider()
    }
    if (!fileFormat.isNullOrBlank()) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_format_title),
            text2 = fileFormat,
        )
        HorizontalDivider()
    }
    if (!version.isNullOrBlank()) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_version_title),
            text2 = version,
        )
        HorizontalDivider()
    }
    if (bitrate > 0) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_bit_rate_title),
            text2 = stringResource(id = R.string.audio_player_metadata_bit_rate_unit, bitrate.toString()),
        )
        HorizontalDivider()
    }
    // File size is the last possible row, so no divider follows it.
    if (fileSize > 0) {
        MetadataItem(
            text1 = stringResource(id = R.string.audio_player_metadata_file_size_title),
            text2 = stringResource(id = R.string.audio_player_metadata_file_size_unit, fileSize.toString()),
        )
    }
}

/**
 * Lays out one label/value pair. The label keeps its natural width, while weight(1f) gives the
 * value the remaining row width and it is end-aligned. heightIn keeps each row at least 40dp tall
 * even when the text is short.
 */
@Composable
fun MetadataItem(
    text1: String,
    text2: String,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 40.dp)
            .padding(
                top = 8.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = text1,
            modifier = Modifier
                .alpha(0.8f)
                .wrapContentWidth(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The value is drawn at half the alpha of onSurface, dimmer than the label's 0.8 layer
        // alpha, so the title stands out more than its value.
        Text(
            text = text2,
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colors.onSurface.copy(alpha = .5f),
            textAlign = TextAlign.End,
            fontSize = 16.sp,
        )
    }
}
