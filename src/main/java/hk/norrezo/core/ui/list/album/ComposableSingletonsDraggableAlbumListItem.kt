/*
 * Stores a 16dp move icon as one composable lambda held in an object, so each use refers to the
 * same instance.
 */
package hk.norrezo.core.ui.list.album

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

object ComposableSingletonsDraggableAlbumListItem {
  /**
   * Unspecified tint keeps the drawable's own colours, and the null content description leaves the
   * icon out of accessibility.
   */
  internal val moveIcon: @Composable() (() -> Unit) = @Composable {
      Icon(painter = painterResource(R.drawable.ic_player_move), contentDescription = null,
          modifier = Modifier.size(16.dp), tint = Color.Unspecified,)
  }
}
