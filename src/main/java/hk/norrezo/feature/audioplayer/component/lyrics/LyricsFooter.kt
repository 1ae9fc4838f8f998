/*
 * Lists a song's credits as separate LyricsItem lines under the lyrics, each made of a localized
 * label, a space and the name, all in the caller's font style. The lines always come in the order
 * composer, lyricist, arranger, producer.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.foundation.layout.Arrangement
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
import hk.norrezo.feature.audioplayer.model.font.FontStyle
import kotlin.text.isNullOrBlank

@Composable
fun LyricsFooter(
  fontStyle: FontStyle,
  composer: String? = null,
  lyricist: String? = null,
  arranger: String? = null,
  producer: String? = null,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // This 40dp gap above the credits is drawn even when every credit is missing.
    Spacer(Modifier.size(40.dp))
    // Null, empty and whitespace-only values are skipped, so a missing name never leaves a bare
    // label. For example, composer = " " produces no composer line.
    if (!composer.isNullOrBlank()) {
      LyricsItem(
        text = stringResource(R.string.audio_player_lyric_composer) + " $composer", fontStyle = fontStyle
      )
    }
    if (!lyricist.isNullOrBlank()) {
      LyricsItem(
        text = stringResource(R.string.audio_player_lyric_lyricist) + " $lyricist", fontStyle = fontStyle
      )
    }
    if (!arranger.isNullOrBlank()) {
      LyricsItem(
        text = stringResource(R.string.audio_player_lyric_arranger) + " $arranger", fontStyle = fontStyle
      )
    }
    if (!producer.isNullOrBlank()) {
      LyricsItem(
        text = stringResource(R.string.audio_player_lyric_producer) + " $producer", fontStyle = fontStyle
      )
    }
  }
}
