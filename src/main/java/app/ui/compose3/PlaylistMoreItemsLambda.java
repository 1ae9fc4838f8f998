/*
 * Turns a captured "more" menu state and five callbacks into a two-argument function that takes a
 * LazyListScope and a dismiss callback. It hands everything to a buildMoreItems function for
 * either the playlist screen or the album screen. The variant picks the screen, and it also fixes
 * which concrete state type the Object field must hold.
 */
package app.ui.compose3;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.component.MoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistMoreItemsLambda implements Function2 {
    public final int variant;
    /**
     * Held as Object because its type depends on variant: PlaylistUiState.MoreUiState.Default for
     * variant 0 and AlbumUiState.MoreUiState.Default otherwise. A mismatch is not caught at
     * construction; it fails with ClassCastException only when invoke runs.
     */
    public final Object state;
    public final Function1 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;

    public PlaylistMoreItemsLambda(Object state, Function1 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
    }

    @Override
    public final Object invoke(Object listScope, Object action) {
        switch (variant) {
            case 0: {
                PlaylistUiState.MoreUiState.Default state = (PlaylistUiState.MoreUiState.Default) this.state;
                LazyListScope scope = (LazyListScope) listScope;
                // The second argument is treated as the dismiss callback and passed last, after
                // the scope. The five stored callbacks keep their constructor order ahead of it.
                Function0 onDismiss = (Function0) action;
                return MoreKt.buildMoreItems(state, onAction1, onAction2, onAction3, onAction4, onAction5, scope, onDismiss);
            }
            // Any variant other than 0 goes to the album builder.
            default: {
                AlbumUiState.MoreUiState.Default state = (AlbumUiState.MoreUiState.Default) this.state;
                LazyListScope scope = (LazyListScope) listScope;
                Function0 onDismiss = (Function0) action;
                return hk.norrezo.ui.screen.profile.album.component.MoreKt.buildMoreItems(state, onAction1, onAction2, onAction3, onAction4, onAction5, scope, onDismiss);
            }
        }
    }
}
