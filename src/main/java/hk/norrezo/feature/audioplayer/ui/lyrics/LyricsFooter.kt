/*
 * Lists a song's credits as a centered column below the lyrics. After a 40 dp gap, each non-blank
 * credit becomes one LyricsItem line: a localized label, a space, then the value, all in the
 * shared fontStyle. The order is fixed as composer, lyricist, arrangers, producers. Null or blank
 * credits are skipped, so with all four missing only the spacer is drawn.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R

@Composable
fun LyricsFooter(
    fontStyle: LyricsUiState.FontStyle,
    composer: String? = null,
    lyricist: String? = null,
    arrangers: String? = null,
    producers: String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer is unconditional, so the gap after the lyrics stays even when no credit line
        // follows.
        Spacer(Modifier.size(40.dp))
        // isNullOrBlank treats null, empty and whitespace-only values alike, so a composer of "  "
        // draws nothing rather than a bare label.
        if (!composer.isNullOrBlank()) {
            LyricsItem(
                text = stringResource(R.string.audio_player_lyric_composer) + " " + composer,
                fontStyle = fontStyle,
            )
        }
        if (!lyricist.isNullOrBlank()) {
            LyricsItem(
                text = stringResource(R.string.audio_player_lyric_lyricist) + " " + lyricist,
                fontStyle = fontStyle,
            )
        }
        if (!arrangers.isNullOrBlank()) {
            LyricsItem(
                text = stringResource(R.string.audio_player_lyric_arranger) + " " + arrangers,
                fontStyle = fontStyle,
            )
        }
        if (!producers.isNullOrBlank()) {
            LyricsItem(
                text = stringResource(R.string.audio_player_lyric_producer) + " " + producers,
                fontStyle = fontStyle,
            )
        }
    }
}
