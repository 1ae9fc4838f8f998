/*
 * Shows a small status row for the audio player, driven entirely by QualityBarUiState. When the
 * cast state reports casting, the row shows which device is connected or being connected to;
 * otherwise it shows a label for the current AudioQuality. A download icon is added only when the
 * track is flagged as downloaded and nothing is casting, so the icon never sits beside cast text.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.audio.cast.ChromeCastState
import com.ralvolin.moov.audio.cast.isCasting
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.feature.audioplayer.R

@Composable
fun QualityBar(modifier: Modifier = Modifier, uiState: QualityBarUiState) {
    // The minimum height keeps the bar from collapsing when no branch draws anything, for example
    // an Unknown quality with no download.
    Row(
        modifier = modifier.heightIn(min = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cast status takes priority over the quality label, so a casting session hides the
        // quality even when one is known; quality labels use the default text colour.
        when {
            uiState.castState.isCasting -> {
                // Only Connected and Connecting produce text here; any other state that still
                // counts as casting leaves the row without a label.
                when (uiState.castState) {
                    is ChromeCastState.Connected -> {
                        val name = (uiState.castState as ChromeCastState.Connected).name
                        // A null device name falls back to the literal n/a inside the formatted
                        // string; cast text uses the primary colour to set it apart from quality
                        // labels.
                        Text(
                            text = stringResource(R.string.cast_casting_to_device, name ?: "n/a"),
                            fontSize = 10.sp,
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Center,
                        )
                    }

                    is ChromeCastState.Connecting -> {
                        val name = (uiState.castState as ChromeCastState.Connecting).name
                        Text(
                            text = stringResource(R.string.cast_connecting_to_device, name ?: "n/a"),
                            fontSize = 10.sp,
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Center,
                        )
                    }

                    else -> Unit
                }
            }

            else -> when (uiState.quality) {
                is AudioQuality.LL -> Text(
                    text = stringResource(id = R.string.audio_player_now_playing_16bit),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
                is AudioQuality.SD -> Text(
                    text = stringResource(id = R.string.audio_player_now_playing_128kbps),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
                is AudioQuality.HD -> Text(
                    text = stringResource(id = R.string.audio_player_now_playing_320kbps),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
                is AudioQuality.HR -> Text(
                    text = stringResource(id = R.string.audio_player_now_playing_24bit),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )

                is AudioQuality.Unknown -> Unit
                else -> Unit
            }
        }
        if (uiState.download && !uiState.castState.isCasting) {
            // The 4 dp spacer separates the icon from any label before it, and it is added even
            // when no label was drawn.
            Spacer(modifier = Modifier.width(4.dp))
            // Unspecified tint keeps the drawable's own colours, and the null content description
            // leaves the icon out of accessibility announcements.
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(16.dp),
                tint = Color.Unspecified
            )
        }
    }
}
