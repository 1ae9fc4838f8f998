/*
 * Wraps one of two sets of captured callbacks and state as a three-argument function taking
 * padding, a composer and a changed-flags int, and forwards all of them to a composable body
 * picked by the variant. Each constructor fixes the variant and fills the same thirteen slots, so
 * the fields are typed loosely (Object, Function) and invoke casts each slot back to the type its
 * variant expects. A slot's name describes the variant 0 use only: in variant 1 the same slot can
 * hold an unrelated value, so the mapping in each constructor and each call in invoke must be
 * changed together.
 */
package hk.norrezo.ui.screen.profile.playlist;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Scaffold content lambda shared by the playlist screen (variant 0) and the edit profile screen (variant 1).
public final class PlaylistComposeLambda implements Function3 {
   /**
    * Set to 0 or 1 by the constructors; invoke sends 0 to the playlist body and every other value
    * to the edit screen through the default branch.
    */
   public final int variant;
   /**
    * Holds a LazyListState for variant 0 and an EditUiState for variant 1.
    */
   public final Object state;
   /**
    * Holds a PlaylistUiState for variant 0 but a Function1 for variant 1, which invoke casts
    * accordingly.
    */
   public final Object uiState;
   public final Function0 onBack;
   public final Function0 onFavourite;
   public final Function0 onDownload;
   public final Function0 onShare;
   public final Function1 onItemClick;
   public final Function1 onItemLongClick;
   public final Function0 onShuffle;
   /**
    * Typed as the base Function because variant 0 stores a Function0 here and variant 1 stores a
    * Function1; the same holds for the next two slots.
    */
   public final Function onAddToPlaylist;
   public final Function onAutoDownload;
   public final Function onUnDownload;
   /**
    * Holds a MutableState for variant 0 and a Function1 for variant 1.
    */
   public final Object editState;

   public PlaylistComposeLambda(LazyListState state, PlaylistUiState uiState, Function0 onBack, Function0 onFavourite, Function0 onDownload, Function0 onShare, Function1 onItemClick, Function1 onItemLongClick, Function0 onShuffle, Function0 onAddToPlaylist, Function0 onAutoDownload, Function0 onUnDownload, MutableState editState) {
      this.variant = 0;
      this.state = state;
      this.uiState = uiState;
      this.onBack = onBack;
      this.onFavourite = onFavourite;
      this.onDownload = onDownload;
      this.onShare = onShare;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.onShuffle = onShuffle;
      this.onAddToPlaylist = onAddToPlaylist;
      this.onAutoDownload = onAutoDownload;
      this.onUnDownload = onUnDownload;
      this.editState = editState;
   }

   /**
    * Assignment order here does not matter, but the parameter-to-slot pairing must match the casts
    * and argument positions used in the default branch of invoke.
    */
   public PlaylistComposeLambda(EditUiState state, Function0 onBack, Function0 onFavourite, Function0 onDownload, Function0 onShare, Function0 onShuffle, Function1 onItemClick, Function1 onItemLongClick, Function1 uiState, Function1 onAddToPlaylist, Function1 onAutoDownload, Function1 onUnDownload, Function1 editState) {
      this.variant = 1;
      this.onBack = onBack;
      this.state = state;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.uiState = uiState;
      this.onAddToPlaylist = onAddToPlaylist;
      this.onAutoDownload = onAutoDownload;
      this.onFavourite = onFavourite;
      this.onDownload = onDownload;
      this.onUnDownload = onUnDownload;
      this.onShare = onShare;
      this.editState = editState;
      this.onShuffle = onShuffle;
   }

   @Override
   public final Object invoke(Object padding, Object composer, Object changed) {
      Object result;
      switch(this.variant) {
      case 0:
         result = PlaylistScreenKt.scaffoldBody((LazyListState)this.state, (PlaylistUiState)this.uiState, this.onBack, this.onFavourite, this.onDownload, this.onShare, this.onItemClick, this.onItemLongClick, this.onShuffle, (Function0)this.onAddToPlaylist, (Function0)this.onAutoDownload, (Function0)this.onUnDownload, (MutableState)this.editState, (PaddingValues)padding, (Composer)composer, (int)((Integer)changed));
         break;
      default:
         // Arguments are read from the slots in a different order from the fields: onBack comes
         // first, state second, and onFavourite, onDownload, onShare and onShuffle fall between
         // the Function1 slots.
         result = EditScreenKt.editScreenContent(this.onBack, (EditUiState)this.state, this.onItemClick, this.onItemLongClick, (Function1)this.uiState, (Function1)this.onAddToPlaylist, (Function1)this.onAutoDownload, this.onFavourite, this.onDownload, (Function1)this.onUnDownload, this.onShare, (Function1)this.editState, this.onShuffle, (PaddingValues)padding, (Composer)composer, (int)((Integer)changed));
         break;
      }

      return result;
   }
}
