/*
 * Holds one shared composable lambda that shows an add-to-playlist list item.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import hk.norrezo.core.ui.R

object ComposableSingletonsBottomSheetListItemKt {
  /**
   * The label is a fixed English string, and onClick is empty.
   */
  internal val addToPlaylistItem: @Composable () -> Unit = {
    BottomSheetListItem(icon = painterResource(id = R.drawable.ic_add_to_playlist), text =
        "Add to Playlist", onClick = {})
  }
}
