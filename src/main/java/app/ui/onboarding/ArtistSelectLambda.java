/*
 * Pairs an artist selection callback with one grid item state. When invoked with no arguments, it
 * hands both to the search-screen handler for kind 0 or to the select-screen handler for any other
 * kind, and returns what that handler returns.
 */
package app.ui.onboarding;

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.ui.screen.onboarding.component.artist.search.SearchArtistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArtistSelectLambda implements Function0 {
    public final Function1 onSelect;
    public final ArtistGridItemUiState state;
    // Selects which screen's handler invoke() forwards to.
    public final int kind;

    public ArtistSelectLambda(Function1 onSelect, ArtistGridItemUiState state, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return SearchArtistScreenKt.notifySearchArtistSelected(onSelect, state);
            default: return SelectArtistScreenKt.notifyArtistSelected(onSelect, state);
        }
    }
}
