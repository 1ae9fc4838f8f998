/*
 * Picks, by a fixed index, which reorder screen's rowContent function draws a row, so seven
 * reorder screens share one three-argument callback. The constructor captures a Function1 and a
 * MutableState. invoke forwards them with the RowScope, Composer and boxed int it receives, in the
 * order onAction, state, scope, composer, int.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RowActionDispatch implements Function3 {
    /**
     * Values 0 to 5 pick the album, artist, audio, concert, playlist and video screens; every
     * other value, negatives included, reaches UserPlaylistReorderScreenKt.
     */
    public final int index;
    public final Function1 onAction;
    public final MutableState state;

    public RowActionDispatch(int index, MutableState mutableState, Function1 onAction) {
        this.index = index;
        this.onAction = onAction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts run before the switch. A wrong argument type therefore fails with
        // ClassCastException whatever the index, and a null third argument fails when it is
        // unboxed.
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.index) {
            case 0:
                return AlbumReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            case 1:
                return ArtistReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            case 2:
                return AudioReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            case 3:
                return ConcertReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            case 4:
                return PlaylistReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            case 5:
                return VideoReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
            default:
                return UserPlaylistReorderScreenKt.rowContent(this.onAction, this.state, rowScope, composer, intValue);
        }
    }
}
