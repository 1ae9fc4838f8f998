/*
 * Keeps two stored composable lambdas for the lyrics button. The first draws the button's content
 * as one row: a small white icon, a short gap and a white label. The second calls LyricsButton
 * with a click handler that does nothing.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

public object `ComposableSingletons$LyricsButtonKt` {
  /**
   * wrapContentSize lets the row take only the size of its children, and padding adds 8 dp on
   * every side, so the row is 8 + 20 + 4 + label width + 8 dp wide.
   */
  internal val `lambda$220829485`: @Composable () -> Unit = {
      Row(
              modifier = Modifier.wrapContentSize().padding(8.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
        // The content description is null, so accessibility services skip the icon and rely on the
        // label text next to it.
        Icon(
              painter = painterResource(R.drawable.ic_about),
              contentDescription = null,
              modifier = Modifier.size(20.dp),
              tint = Color.White,
            )
        Spacer(modifier = Modifier.width(4.dp))
        // The label comes from a string resource, so it follows the device locale, and its 12 sp
        // size scales with the user's font setting.
        Text(
              text = stringResource(R.string.audio_player_lyric_button),
              color = Color.White,
              fontSize = 12.sp,
              )
      }
  }

  /**
   * The click handler is empty, so tapping the button here has no effect.
   */
  internal val `lambda$-2026816661`: @Composable () -> Unit = {
      LyricsButton(
              onClick = {},
            )
  }
}
