/*
 * Holds two fixed composable lambdas, a faded 16 dp close icon and a 16 dp move icon. Because they
 * are vals on an object, each reference reuses one lambda instance instead of building a new one
 * per composition.
 */
package hk.norrezo.ui.screen.player.audio.component.queue

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.icon.CloseIcon

internal object ComposableSingletonsQueueLayout {
  /**
   * Draws the close icon at half the theme's onSurface alpha, so it reads as secondary against the
   * surface.
   */
  val closeIcon: @Composable (() -> Unit) = @Composable {
    CloseIcon(
      modifier = Modifier.size(16.dp),
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
    )
  }

  /**
   * Color.Unspecified leaves the drawable's own colours untouched instead of tinting it, and the
   * null contentDescription lets accessibility services skip the icon.
   */
  val moveIcon: @Composable (() -> Unit) = @Composable {
    Icon(
      painter = painterResource(R.drawable.ic_player_move),
      contentDescription = null,
      modifier = Modifier
        .size(16.dp),
      tint = Color.Unspecified
    )
  }
}
