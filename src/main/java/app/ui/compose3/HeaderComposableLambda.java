/*
 * Wraps a playlist header state and a variant number as a two-argument function that Compose calls
 * with a composer and a changed-flags integer. It forwards all three to one of two thumbnail
 * renderers in HeaderKt.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class HeaderComposableLambda implements Function2 {
    public final int variant;
    public final PlaylistUiState.HeaderUiState state;

    public HeaderComposableLambda(PlaylistUiState.HeaderUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) value;
        int intValue = (Integer) changed;
        // Variant 0 selects the regular thumbnail content. Every other value, not just 1, falls
        // through to the large one.
        switch (variant) {
            case 0:
                return HeaderKt.thumbnailImageContent(state, composer, intValue);
            default:
                return HeaderKt.thumbnailImageContentLarge(state, composer, intValue);
        }
    }
}
