/*
 * Shows one placeholder message when there are no lyrics, drawn with LyricsItem so it takes the
 * same font style as real lyric lines. A private preview renders it in light and dark modes for
 * English and Chinese locales.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.font.FontStyle

@Composable
fun EmptyLyrics(style: FontStyle = FontStyle.DEFAULT) {
  // The 300dp minimum height keeps the empty area from collapsing, and centring puts the message
  // in the middle of that space.
  Box(Modifier.heightIn(min = 300.dp), contentAlignment = Alignment.Center) {
    Column {
      // Passing highlighted = true gives the message LyricsItem's highlighted look rather than its
      // default one.
      LyricsItem(
        text = stringResource(R.string.audio_player_lyric_empty),
        fontStyle = style,
        highlighted = true,
      )
    }
  }
}

@Preview(locale = "en", name = "Light-en")
@Preview(locale = "zh", name = "Light-zh-rHK")
@Preview(locale = "en", name = "Dark-en", uiMode = UI_MODE_NIGHT_YES)
@Preview(locale = "zh", name = "Dark-zh-rHK", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
  MoovTheme { EmptyLyrics() }
}
