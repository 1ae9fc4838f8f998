/*
 * Renders a translucent card of an audio file's technical details for the audio player.
 * MetadataCard stacks NowPlaying, the Metadata rows and Badges in one Column, in that order.
 * Metadata turns each field into one labelled MetadataItem row, but only when the field counts as
 * present: a positive number or a non-blank string. Preview draws the card in light and dark mode
 * from a default-constructed MetadataUiState.
 */
package hk.norrezo.feature.audioplayer.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.Badges
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R

@Composable
private fun Metadata(bitDepth: Int, sampleRate: String?, fileFormat: String?, version: String?, bitrate: Int, fileSize: Int) {
    // This condition repeats the six row checks below, so the top gap appears only when at least
    // one row will be drawn. An all-empty state therefore adds no space between NowPlaying and
    // Badges.
    if (bitDepth > 0 || !sampleRate.isNullOrBlank() || !fileFormat.isNullOrBlank() || !version.isNullOrBlank() || bitrate > 0 || fileSize > 0) {
        Spacer(Modifier.size(16.dp))
    }
    // Numeric fields treat zero and negatives as absent. For example, bitDepth 24 fills the unit
    // string with "24", while bitDepth 0 skips the row entirely.
    if (bitDepth > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_bit_depth_title),
            stringResource(R.string.audio_player_metadata_bit_depth_unit, bitDepth.toString())
        )
        // Every row except file size is followed by a divider. So unless file size is shown, a
        // divider also trails the last visible row.
        HorizontalDivider()
    }
    if (!sampleRate.isNullOrBlank()) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_sample_rate_title),
            stringResource(R.string.audio_player_metadata_sample_rate_unit, sampleRate)
        )
        HorizontalDivider()
    }
    // Format and version are shown as given, with no unit resource around them.
    if (!fileFormat.isNullOrBlank()) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_format_title),
            fileFormat
        )
        HorizontalDivider()
    }
    if (!version.isNullOrBlank()) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_version_title),
            version
        )
        HorizontalDivider()
    }
    if (bitrate > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_bit_rate_title),
            stringResource(R.string.audio_player_metadata_bit_rate_unit, bitrate.toString())
        )
        HorizontalDivider()
    }
    // File size is always the last row when present, which is why no divider follows it.
    if (fileSize > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_file_size_title),
            stringResource(R.string.audio_player_metadata_file_size_unit, fileSize.toString())
        )
    }
}

@Composable
fun MetadataCard(uiState: AudioPlayerUiState.MetadataUiState) {
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        // RoundedCornerShape with a Float takes its corner size in pixels, not dp. Both the
        // container and content colours get the same 0x80 alpha grey.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12f),
            colors = CardDefaults.cardColors(Color(0x80EBEBEB), Color(0x80EBEBEB))
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, start = 12.dp, end = 12.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                NowPlaying(Color.White)
                // The six fields are passed by position, so their order must match the Metadata
                // parameters.
                Metadata(
                    uiState.bitDepth,
                    uiState.sampleRate,
                    uiState.fileFormat,
                    uiState.version,
                    uiState.bitrate,
                    uiState.fileSize
                )
                Badges(uiState.badgeUiState)
            }
        }
    }
}

@Composable
private fun MetadataItem(label: String, value: String) {
    // The padding comes after heightIn, so the 40dp minimum counts the 8dp top and bottom padding
    // as part of it.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .heightIn(min = 40.dp)
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        // The label keeps its natural width. The value then takes all the remaining width.
        Text(
            label,
            modifier = Modifier
                .alpha(0.8f)
                .wrapContentWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        Spacer(Modifier.size(8.dp))
        // weight(1f) comes from the Row scope. Together with TextAlign.End, it pushes the value
        // against the right edge, and long values wrap inside the space the label leaves.
        Text(
            value,
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.End
        )
    }
}

@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        MetadataCard(AudioPlayerUiState.MetadataUiState())
    }
}
