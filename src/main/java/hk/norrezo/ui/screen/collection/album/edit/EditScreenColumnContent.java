/*
 * Adapts seven static functions from different edit screen files to an untyped Function3 whose
 * first argument is a ColumnScope. It holds only the UI state and a selector index, with no event
 * callback, so each target receives the state, the cast ColumnScope, the Composer and the trailing
 * integer. The index is fixed at construction, and values outside 0 to 5 fall to
 * UserPlaylistEditScreenKt.e.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.model.EditUiState;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditScreenKt;

import kotlin.jvm.functions.Function3;

// Column content shared by the edit screens; the index selects which screen's content is drawn.
public final class EditScreenColumnContent implements Function3 {
    /**
     * Never changes after construction; any value other than 0 to 5 selects
     * UserPlaylistEditScreenKt.e.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to every target.
     */
    public final EditUiState state;

    /**
     * Takes no callback, unlike the box and lazy list adapters, so this class hands the targets no
     * event sink.
     */
    public EditScreenColumnContent(EditUiState editUiState, int index) {
        this.index = index;
        this.state = editUiState;
    }

    /**
     * The casts fail with ClassCastException on a wrong scope type, and a null third argument
     * fails on unboxing. The target's result is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Example: index 3 reaches ConcertEditScreenKt.f, and index -1 reaches
        // UserPlaylistEditScreenKt.e.
        switch (this.index) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return AlbumEditScreenKt.g(this.state, columnScope, composer, intValue);
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                return ArtistEditScreenKt.a(this.state, columnScope2, composer2, intValue2);
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                return AudioEditScreenKt.j(this.state, columnScope3, composer3, intValue3);
            case 3:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                return ConcertEditScreenKt.f(this.state, columnScope4, composer4, intValue4);
            case 4:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                return PlaylistEditScreenKt.f(this.state, columnScope5, composer5, intValue5);
            case 5:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                return VideoEditScreenKt.c(this.state, columnScope6, composer6, intValue6);
            default:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                return UserPlaylistEditScreenKt.e(this.state, columnScope7, composer7, intValue7);
        }
    }
}
