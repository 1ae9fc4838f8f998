/*
 * Packs three one-argument callbacks of the playlist local search screen into one Function1 class,
 * choosing the body by the index fixed at construction.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import hk.norrezo.core.model.Product;
import hk.norrezo.core.model.click.Click;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several lambda bodies selected by index.
public final class PlaylistLocalSearchFunction1 implements Function1 {
    public final int index;

    public PlaylistLocalSearchFunction1(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 maps an audio product and index 1 forwards typed text; any other index, not only
        // 2, treats the argument as a Click.
        switch (this.index) {
            case 0:
                return PlaylistLocalSearchViewModel$uiState$1.mapAudio((Product.Audio) obj);
            case 1:
                return PlaylistLocalSearchScreenKt.onTextChange((String) obj);
            default:
                return PlaylistLocalSearchScreenKt.onClick((Click) obj);
        }
    }
}
