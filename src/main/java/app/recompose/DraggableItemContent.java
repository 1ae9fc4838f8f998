/*
 * Packs three captured objects, an int and a selector into one Function2, so that a single class
 * can stand in for nine different composable callbacks. When invoke receives a Composer and an
 * Integer, the switch on kind casts the captured objects to the types the chosen target expects.
 * It then forwards them with flags unchanged. Kinds 0 to 7 pass two Modifiers and a list-item UI
 * state to a draggable list item function. Any other kind treats the captures as a toggle item
 * state, a Function1 and a Function2. The fields are final and set once in the constructor, so an
 * instance renders the same target on every call.
 */
package app.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.model.ui.list.ArtistListItemUiState;
import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.core.model.ui.list.ChartListItemUiState;
import hk.norrezo.core.model.ui.list.ConcertListItemUiState;
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState;
import hk.norrezo.core.model.ui.list.SharedPlaylistListItemUiState;
import hk.norrezo.core.model.ui.list.UserPlaylistListItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;
import hk.norrezo.core.ui.list.artist.DraggableArtistListItemKt;
import hk.norrezo.core.ui.list.audio.DraggableAudioListItemKt;
import hk.norrezo.core.ui.list.concert.DraggableConcertListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggableChartListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggablePlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggableSharedPlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggableUserPlaylistListItemKt;
import hk.norrezo.core.ui.list.video.DraggableVideoListItemKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DraggableItemContent implements Function2 {
    /**
     * Cast to Modifier for kinds 0 to 7 and to ToggleItemUiState for any other kind. A wrong type
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstArg;
    /**
     * Second Modifier for kinds 0 to 7, or a Function1 callback for the default branch.
     */
    public final Object secondArg;
    /**
     * Its class must match kind: an ArtistListItemUiState for 0, a VideoListItemUiState for 7, and
     * so on, or a Function2 for the default branch.
     */
    public final Object thirdArg;
    /**
     * Passed through untouched as the int argument just before the Composer in every branch.
     */
    public final int flags;
    // Selects which item composable invoke() forwards to.
    public final int kind;

    /**
     * Parameter order differs from field order: flags and kind come before the three objects, so
     * callers must not shift them.
     */
    public DraggableItemContent(int flags, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 through 7 have their own case, so every other value, including 8 and negatives,
        // reaches the toggle item branch.
        switch (kind) {
            // Each case repeats the same cast-then-forward pattern and differs only in the state
            // class and the target function.
            case 0: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                ArtistListItemUiState third = (ArtistListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                // Unboxing throws NullPointerException if arg1 is null and ClassCastException if
                // it is not an Integer.
                int changed = ((Integer) arg1).intValue();
                return DraggableArtistListItemKt.updateDraggableArtistListItem(first, second, third, flags, it, changed);
            }
            case 1: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                AudioListItemUiState third = (AudioListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableAudioListItemKt.rebuildDraggableAudioListItem(first, second, third, flags, it, changed);
            }
            case 2: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                ConcertListItemUiState third = (ConcertListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableConcertListItemKt.redrawDraggableConcertListItem(first, second, third, flags, it, changed);
            }
            case 3: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                ChartListItemUiState third = (ChartListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableChartListItemKt.recompose(first, second, third, flags, it, changed);
            }
            case 4: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                PlaylistListItemUiState third = (PlaylistListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggablePlaylistListItemKt.recomposeDraggablePlaylistListItem(first, second, third, flags, it, changed);
            }
            case 5: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                SharedPlaylistListItemUiState third = (SharedPlaylistListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableSharedPlaylistListItemKt.recomposeDraggableSharedPlaylistListItem(first, second, third, flags, it, changed);
            }
            case 6: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                UserPlaylistListItemUiState third = (UserPlaylistListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableUserPlaylistListItemKt.recompose(first, second, third, flags, it, changed);
            }
            case 7: {
                Modifier first = (Modifier) firstArg;
                Modifier second = (Modifier) secondArg;
                VideoListItemUiState third = (VideoListItemUiState) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return DraggableVideoListItemKt.recomposeDraggableVideoListItem(first, second, third, flags, it, changed);
            }
            default: {
                // This branch has a different argument shape: a toggle state plus two callbacks
                // instead of two Modifiers and a list item state.
                ToggleItemUiState first = (ToggleItemUiState) firstArg;
                Function1 second = (Function1) secondArg;
                Function2 third = (Function2) thirdArg;
                Composer it = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return ToggleItemKt.toggleItemRecompose(first, second, third, flags, it, changed);
            }
        }
    }
}
