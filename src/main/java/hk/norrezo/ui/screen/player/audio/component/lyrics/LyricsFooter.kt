/*
 * Renders a centered credits block under the lyrics, with one line each for composer, lyricist,
 * arranger and producer when that value is present. Each line is the localized label followed by
 * the name, drawn through LyricsItem in its default unselected style with the shared font style.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState.FontStyle

@Composable
fun LyricsFooter(
    fontStyle: FontStyle,
    composerName: String? = null,
    lyricist: String? = null,
    arranger: String? = null,
    producer: String? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This 40dp gap separates the credits from the last lyric line, and it is drawn even when
        // all four credits are missing, so the footer is never shorter than 40dp.
        Spacer(modifier = Modifier.height(40.dp))

        // isNullOrBlank skips null, empty and whitespace-only values, so a blank name never leaves
        // a bare label; for example, composerName = " " shows nothing. The order of these four
        // checks sets the display order.
        if (!composerName.isNullOrBlank()) {
            LyricsItem(
                text = "${stringResource(R.string.audio_player_lyric_composer)} $composerName",
                fontStyle = fontStyle,
            )
        }

        if (!lyricist.isNullOrBlank()) {
            LyricsItem(
                text = "${stringResource(R.string.audio_player_lyric_lyricist)} $lyricist",
                fontStyle = fontStyle,
            )
        }

        if (!arranger.isNullOrBlank()) {
            LyricsItem(
                text = "${stringResource(R.string.audio_player_lyric_arranger)} $arranger",
                fontStyle = fontStyle,
            )
        }

        if (!producer.isNullOrBlank()) {
            LyricsItem(
                text = "${stringResource(R.string.audio_player_lyric_producer)} $producer",
                fontStyle = fontStyle,
            )
        }
    }
}
