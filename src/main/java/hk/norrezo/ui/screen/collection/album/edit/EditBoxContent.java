/*
 * Adapts seven static functions from different edit screen files to an untyped Function3 whose
 * first argument is a BoxScope. The constructor fixes the UI state, the event callback and a
 * selector index. Each invoke casts its raw arguments to BoxScope, Composer and Integer and passes
 * them, after the state and callback, to the function the index picks.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.model.EditUiState;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Box content shared by the edit screens; the index selects which screen's content is drawn.
public final class EditBoxContent implements Function3 {
    /**
     * Fixed at construction. Values 0 to 5 pick a named case, and every other value, negatives
     * included, falls to UserPlaylistEditScreenKt.c.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to every target.
     */
    public final EditUiState state;
    /**
     * Handed to the target as its second argument; invoke never calls it itself.
     */
    public final Function1 onEvent;

    /**
     * The parameter order differs from the field order: the index comes last.
     */
    public EditBoxContent(EditUiState editUiState, Function1 onEvent, int index) {
        this.index = index;
        this.state = editUiState;
        this.onEvent = onEvent;
    }

    /**
     * A null third argument throws NullPointerException on unboxing, and a wrong scope type throws
     * ClassCastException. The target's result is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Example: index 4 reaches PlaylistEditScreenKt.b, while index 6 or 9 reaches
        // UserPlaylistEditScreenKt.c.
        switch (this.index) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return AlbumEditScreenKt.k(this.state, this.onEvent, boxScope, composer, intValue);
            case 1:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return ArtistEditScreenKt.c(this.state, this.onEvent, boxScope2, composer2, intValue2);
            case 2:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                return AudioEditScreenKt.g(this.state, this.onEvent, boxScope3, composer3, intValue3);
            case 3:
                BoxScope boxScope4 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                return ConcertEditScreenKt.d(this.state, this.onEvent, boxScope4, composer4, intValue4);
            case 4:
                BoxScope boxScope5 = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                return PlaylistEditScreenKt.b(this.state, this.onEvent, boxScope5, composer5, intValue5);
            case 5:
                BoxScope boxScope6 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                return VideoEditScreenKt.e(this.state, this.onEvent, boxScope6, composer6, intValue6);
            default:
                BoxScope boxScope7 = (BoxScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                return UserPlaylistEditScreenKt.c(this.state, this.onEvent, boxScope7, composer7, intValue7);
        }
    }
}
