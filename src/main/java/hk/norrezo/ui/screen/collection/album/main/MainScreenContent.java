/*
 * Stores the arguments of one main-screen call and replays them when invoked with a Composer and
 * an Integer flag word. classId dispatches to the album, artist or concert screen, the playlist
 * body, or the canned lyrics screen. Two fields are typed Object because their meaning changes
 * with classId: in cases 0 to 2 the first is a screen state and the second a Function1; in case 3
 * they are a Modifier and a playlist state; by default they are a canned lyrics state and a
 * Function0. The two constructors differ only in parameter order and in how strictly the second
 * value is typed.
 */
package hk.norrezo.ui.screen.collection.album.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistUiState;
import hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several main screens; classId selects the screen and how the stored values are cast.
public final class MainScreenContent implements Function2 {
    public final int classId;
    public final Object stateOrModifier;
    public final int index;
    public final Function1 callback;
    public final Object handlerOrState;
    public final int changed;
    public final int defaults;

    /**
     * Types handler as Function1, which fits cases 0 to 2 that cast it back to Function1; cases 3
     * and default need the other constructor.
     */
    public MainScreenContent(Object stateOrModifier, int index, Function1 callback, Function1 handler, int changed, int defaults, int classId) {
        this.classId = classId;
        this.stateOrModifier = stateOrModifier;
        this.index = index;
        this.callback = callback;
        this.handlerOrState = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.classId) {
            case 0:
                return AlbumScreenKt.updateAlbumScreen((AlbumUiState) this.stateOrModifier, this.index, this.callback, (Function1) this.handlerOrState, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ArtistScreenKt.artistScreenRestart((ArtistUiState) this.stateOrModifier, this.index, this.callback, (Function1) this.handlerOrState, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return ConcertScreenKt.concertScreenRestart((ConcertUiState) this.stateOrModifier, this.index, this.callback, (Function1) this.handlerOrState, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Here callback comes before index in the argument list, unlike cases 0 to 2.
                return BodyKt.updateBody((Modifier) this.stateOrModifier, (PlaylistUiState) this.handlerOrState, this.callback, this.index, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Any classId outside 0 to 3, negative included, lands here.
                return CannedLyricsScreenKt.recomposeScreen((CannedLyricsUiState) this.stateOrModifier, (Function0) this.handlerOrState, this.callback, this.index, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Accepts handlerOrState as any Object and takes index after callback.
     */
    public MainScreenContent(Object stateOrModifier, Object handlerOrState, Function1 callback, int index, int changed, int defaults, int classId) {
        this.classId = classId;
        this.stateOrModifier = stateOrModifier;
        this.handlerOrState = handlerOrState;
        this.callback = callback;
        this.index = index;
        this.changed = changed;
        this.defaults = defaults;
    }
}
