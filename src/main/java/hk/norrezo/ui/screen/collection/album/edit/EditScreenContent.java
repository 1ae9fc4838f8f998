/*
 * Holds the arguments of one collection edit screen call and, when invoked with a Composer and an
 * Integer flag word, calls the matching screen function again with exactly those arguments.
 * classId picks the target: 0 album, 1 artist, 2 audio, 3 concert, and anything else video. All
 * five targets take the same argument list, so every field is passed through the same way
 * whichever screen is chosen.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.model.EditUiState;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by the collection edit screens; classId selects which screen is restarted.
public final class EditScreenContent implements Function2 {
    /**
     * Only 0 to 3 are matched explicitly; every other value, negative ones included, reaches the
     * video screen in the default branch.
     */
    public final int classId;
    public final EditUiState uiState;
    public final Function1 firstCallback;
    public final Function0 firstAction;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    /**
     * changed and defaults are forwarded untouched to the target; this class never reads or alters
     * their bits.
     */
    public final int changed;
    public final int defaults;

    public EditScreenContent(EditUiState uiState, Function1 firstCallback, Function0 firstAction, Function1 secondCallback, Function0 secondAction, int changed, int defaults, int classId) {
        this.classId = classId;
        this.uiState = uiState;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composer must be a Composer and flags an Integer, or the casts throw ClassCastException; a
     * null flags throws NullPointerException when unboxed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.classId) {
            case 0:
                return AlbumEditScreenKt.updateAlbumEditScreen(this.uiState, this.firstCallback, this.firstAction, this.secondCallback, this.secondAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ArtistEditScreenKt.recomposeScreen(this.uiState, this.firstCallback, this.firstAction, this.secondCallback, this.secondAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return AudioEditScreenKt.updateAudioEditScreen(this.uiState, this.firstCallback, this.firstAction, this.secondCallback, this.secondAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ConcertEditScreenKt.updateConcertEditScreen(this.uiState, this.firstCallback, this.firstAction, this.secondCallback, this.secondAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // This branch covers classId 4 and any unexpected value alike.
            default:
                return VideoEditScreenKt.rerenderScreen(this.uiState, this.firstCallback, this.firstAction, this.secondCallback, this.secondAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
