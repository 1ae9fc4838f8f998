/*
 * Draws the audio player's metadata card from an AudioPlayerUiState.MetadataUiState. MetadataCard
 * places a translucent Card holding NowPlaying, then the Metadata rows, then Badges. Before the
 * rows are drawn, the version field is resolved from MultiLanguage to a String with
 * multiLanguageResource. Metadata chooses which rows appear: a number must be positive and a
 * string must be non-blank. Each shown row goes to MetadataItem, which puts a label on the left
 * and a right-aligned value on the right.
 */
package hk.norrezo.ui.screen.player.audio.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.component.Badges
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Composable
fun MetadataCard(uiState: AudioPlayerUiState.MetadataUiState) {
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // An ARGB value whose alpha byte is 0x80, which is roughly half opacity. It is passed as
        // both container and content color, but MetadataItem sets its own text colors.
        val colors = Color(0x80EBEBEB)
        // The Float passed to RoundedCornerShape is a radius in pixels, not dp, so the visible
        // curve changes with screen density.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12f),
            colors = CardDefaults.cardColors(
                containerColor = colors,
                contentColor = colors
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp, start = 12.dp, end = 12.dp),
            ) {
                NowPlaying(Color.White)
                // The version is resolved to a String here because Metadata only checks plain
                // Strings for null or blank.
                Metadata(
                    bitDepth = uiState.bitDepth,
                    sampleRate = uiState.sampleRate,
                    fileFormat = uiState.fileFormat,
                    version = multiLanguageResource(uiState.version),
                    bitrate = uiState.bitrate,
                    fileSize = uiState.fileSize,
                )
                Badges(uiState.badgeUiState)
            }

        }
    }
}

@Composable
private fun Metadata(
    bitDepth: Int,
    sampleRate: String?,
    fileFormat: String?,
    version: String?,
    bitrate: Int,
    fileSize: Int,
) {
    // This condition joins the same tests as the rows below, so the 16dp gap appears only if at
    // least one row will be drawn. For example, when every number is 0 and every string is null or
    // blank, nothing at all is emitted.
    if (bitDepth > 0 || !sampleRate.isNullOrBlank() || !fileFormat.isNullOrBlank() || !version.isNullOrBlank() || bitrate > 0 || fileSize > 0) {
        Spacer(modifier = Modifier.height(16.dp))
    }

    // The depth is turned into text and placed into the unit resource, so 16 becomes "16" inside
    // the localized format.
    if (bitDepth > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_bit_depth_title),
            stringResource(R.string.audio_player_metadata_bit_depth_unit, bitDepth.toString())
        )
        // Every row except file size is followed by a divider, so file size is the only row drawn
        // without one.
        HorizontalDivider()
    }
    if (!sampleRate.isNullOrBlank()) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_sample_rate_title),
            stringResource(R.string.audio_player_metadata_sample_rate_unit, sampleRate)
        )
        HorizontalDivider()
    }
    if (!fileFormat.isNullOrBlank()) {
        MetadataItem(stringResource(R.string.audio_player_metadata_format_title), fileFormat)
        HorizontalDivider()
    }

    // The string was already resolved, so a MultiLanguage that resolves to blank hides this row.
    if (!version.isNullOrBlank()) {
        MetadataItem(stringResource(R.string.audio_player_metadata_version_title), version)
        HorizontalDivider()
    }

    if (bitrate > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_bit_rate_title),
            stringResource(R.string.audio_player_metadata_bit_rate_unit, bitrate.toString())
        )
        HorizontalDivider()
    }

    // The raw integer is placed into the resource as text, so 1231 appears as "1231" with no unit
    // conversion done here.
    if (fileSize > 0) {
        MetadataItem(
            stringResource(R.string.audio_player_metadata_file_size_title),
            stringResource(R.string.audio_player_metadata_file_size_unit, fileSize.toString())
        )
    }

}

@Composable
private fun MetadataItem(key: String, value: String) {
    // The label uses onSurface with a further 0.8 alpha from the modifier, while the value uses
    // onSurface at 0.5 alpha, so labels look stronger than values.
    val tintColor = MaterialTheme.colorScheme.onSurface
    // Each row is at least 40dp tall, and its 8dp top and bottom padding are applied inside that
    // minimum.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .heightIn(min = 40.dp)
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        Text(
            key,
            color = tintColor,
            fontSize = 16.sp,
            modifier = Modifier
                .alpha(0.8f)
                .wrapContentWidth()
        )

        Spacer(modifier = Modifier.width(8.dp))
        // weight(1F) gives the value all the width left after the label and the 8dp spacer, and
        // TextAlign.End pushes its text to the right edge.
        Text(
            value,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1F)
        )
    }
}

/**
 * Every sample field is positive or non-blank, so these previews show all six rows.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        MetadataCard(
            AudioPlayerUiState.MetadataUiState(
                bitDepth = 16,
                sampleRate = "44.1kHz",
                fileFormat = "AAC",
                version = MultiLanguage("MVER_STANDARD", "MVER_STANDARD"),
                bitrate = 324,
                fileSize = 1231,
                badgeUiState = BadgeUiState()
            )
        )
    }
}
