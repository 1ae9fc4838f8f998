/*
 * Packs two two-argument callbacks of the playlist local search screen into one Function2,
 * choosing the body by the index set at construction.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.ui.list.AudioListItemUiState;

import kotlin.jvm.functions.Function2;

// Dispatches to one of several lambda bodies selected by index.
public final class PlaylistLocalSearchFunction2 implements Function2 {
    public final int index;

    public PlaylistLocalSearchFunction2(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Here the Integer second argument is unboxed, so a null throws
                // NullPointerException; in the other branch the Integer comes first and stays
                // boxed.
                return ComposableSingletons$PlaylistLocalSearchScreenKt.composableContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                return PlaylistLocalSearchScreenKt.playlistLocalResultsItemKey((Integer) obj, (AudioListItemUiState) obj2);
        }
    }
}
