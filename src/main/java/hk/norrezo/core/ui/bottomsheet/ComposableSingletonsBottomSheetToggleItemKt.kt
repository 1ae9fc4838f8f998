/*
 * Shares one composable lambda that draws the same add-to-playlist BottomSheetListItem as the
 * list-item file.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import hk.norrezo.core.ui.R

object ComposableSingletonsBottomSheetToggleItemKt {
  /**
   * Tapping does nothing because onClick is an empty lambda.
   */
  internal val addToPlaylistItem: @Composable () -> Unit = {
    BottomSheetListItem(icon = painterResource(id = R.drawable.ic_add_to_playlist), text =
        "Add to Playlist", onClick = {})
  }
}
