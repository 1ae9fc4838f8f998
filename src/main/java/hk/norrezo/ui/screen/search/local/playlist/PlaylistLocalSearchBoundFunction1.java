/*
 * Wraps two one-argument callbacks of the playlist local search screen in one Function1. The index
 * picks the body, and captured is the value that body closes over; both are fixed at construction.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import androidx.compose.runtime.DisposableEffectScope;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.ui.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Dispatches by index to a lambda body that also receives the captured value.
public final class PlaylistLocalSearchBoundFunction1 implements Function1 {
    public final int index;
    public final Object captured;

    public PlaylistLocalSearchBoundFunction1(Object captured, int index) {
        this.index = index;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only index 0 builds a media id. Any other index runs the disposable effect, so captured
        // must be a Function0 there or the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                return PlaylistLocalSearchViewModel$uiState$1.buildMediaId((Result) this.captured, (MediaId.Builder) obj);
            default:
                return PlaylistLocalSearchRouteKt.playlistLocalSearchRouteDisposableEffect((Function0) this.captured, (DisposableEffectScope) obj);
        }
    }
}
