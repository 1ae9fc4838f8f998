/*
 * Captures two modifiers, a list-item UI state and a changed-flags int so that a Compose caller
 * can later re-run one of two list-item composables with a Composer and an Integer. invoke casts
 * its two arguments to Composer and Integer and forwards them together with the captured values.
 * variant 0 picks the playlist reorder function, and every other value picks the user playlist
 * one.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.model.ui.list.IListItemUiState;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;

import kotlin.jvm.functions.Function2;

// Shared restart lambda for the playlist and user playlist reorder list items; variant selects the target.
public final class PlaylistReorderComposableLambda implements Function2 {
  public final int variant;
  public final Modifier firstModifier;
  public final Modifier secondModifier;
  public final IListItemUiState uiState;
  public final int changed;

  public PlaylistReorderComposableLambda(Modifier firstModifier, Modifier secondModifier, IListItemUiState uiState, int changed, int variant) {
    this.variant = variant;
    this.firstModifier = firstModifier;
    this.secondModifier = secondModifier;
    this.uiState = uiState;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p0,Object p1) {
                            // Any variant other than 0, negative values included, falls to the
                            // default branch.
                            switch (variant) {
                              case 0:
                                return PlaylistReorderScreenKt.updateListItem(firstModifier,secondModifier,uiState,changed, (Composer) p0, (Integer) p1);
                              default:
                                return UserPlaylistReorderScreenKt.listItemRecompose(firstModifier,secondModifier,uiState,changed, (Composer) p0, (Integer) p1);
                            }
  }
}
