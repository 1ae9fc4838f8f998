/*
 * Captures the arguments of an album, artist or concert body composable and, when invoked with a
 * Composer and an Integer flag word, calls that body again with them, chosen by classId. state is
 * held as Object and cast to the matching UiState type in each case. classId and the state's
 * runtime type must therefore agree, or a non-null state of the wrong type makes the cast throw.
 */
package hk.norrezo.ui.screen.collection.album.main.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.collection.album.main.AlbumUiState;
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by the album, artist and concert body composables; classId selects the body.
public final class ComponentBodyContent implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final Object state;
    public final Function1 callback;
    public final int index;
    public final Function1 otherCallback;
    public final int changed;
    public final int defaults;

    /**
     * Fixes classId at 1, so this constructor always yields the artist body, and it types state as
     * ArtistUiState to match.
     */
    public ComponentBodyContent(Modifier modifier, ArtistUiState state, Function1 callback, int index, Function1 otherCallback, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.index = index;
        this.otherCallback = otherCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.classId) {
            case 0:
                // The unqualified BodyKt is the album component's own, from this package; the
                // artist and concert ones are named in full.
                return BodyKt.updateBody(this.modifier, (AlbumUiState) this.state, this.index, this.callback, this.otherCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // The artist body takes callback before index; the album and concert bodies take
                // index first.
                return hk.norrezo.ui.screen.collection.artist.main.component.BodyKt.recomposeBody(this.modifier, (ArtistUiState) this.state, this.callback, this.index, this.otherCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return hk.norrezo.ui.screen.collection.concert.main.component.BodyKt.renderBody(this.modifier, (ConcertUiState) this.state, this.index, this.callback, this.otherCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * General form used for any classId; state is unchecked until invoke casts it.
     */
    public ComponentBodyContent(Modifier modifier, Object state, int index, Function1 callback, Function1 otherCallback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.index = index;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
