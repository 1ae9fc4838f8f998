/*
 * Holds one artist header state and, on each invoke, unboxes the change bits and passes the state,
 * composer and bits to one of two header composables chosen by variant, returning that call's
 * result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.artist.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.artist.main.component.LandscapeHeaderKt;

import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;

    public final ArtistUiState.HeaderUiState headerUiState;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // A null changed argument fails this unboxing with a NullPointerException before either
        // composable is called.
        int changed2 = (Integer) changed;
        // Only 0 is matched explicitly; any other variant, such as 1 or -3, takes the default
        // branch to LandscapeHeaderKt.a.
        switch (this.variant) {
            case 0:
                return FunctionBarKt.b(this.headerUiState, composer2, changed2);
            default:
                return LandscapeHeaderKt.a(this.headerUiState, composer2, changed2);
        }
    }

    public HeaderContentLambda(ArtistUiState.HeaderUiState headerUiState, int variant) {
        this.variant = variant;
        this.headerUiState = headerUiState;
    }
}
