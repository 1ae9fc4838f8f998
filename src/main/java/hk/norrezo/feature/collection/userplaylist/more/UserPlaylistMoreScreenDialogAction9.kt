/*
 * Singleton callback that accepts any DialogUiState, ignores it, and has no effect.
 */
package hk.norrezo.feature.collection.userplaylist.more

import hk.norrezo.core.ui.dialog.DialogUiState

internal object UserPlaylistMoreScreenDialogAction9 : (DialogUiState) -> Unit {
  override fun invoke(dialogUiState: DialogUiState) {
  }
}
