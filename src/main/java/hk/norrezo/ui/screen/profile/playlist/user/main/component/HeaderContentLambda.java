/*
 * Presents a header thumbnail renderer as a two-argument Kotlin function of a Composer and an int,
 * bound at construction to a successful header state. invoke passes that state and its arguments
 * to the compact thumbnail when variant is 0, and to the expanded thumbnail for any other value.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;

import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {
    public final UserPlaylistUiState.HeaderUiState.Success headerState;
    public final int variant;

    public HeaderContentLambda(UserPlaylistUiState.HeaderUiState.Success success, int variant) {
        this.variant = variant;
        this.headerState = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if Compose passes null or a non-Integer here.
        int iIntValue = (Integer) obj2;
        UserPlaylistUiState.HeaderUiState.Success success = this.headerState;
        switch (this.variant) {
            case 0:
                return HeaderKt.renderCompactThumbnail(success, composer, iIntValue);
            default:
                return HeaderKt.renderExpandedThumbnail(success, composer, iIntValue);
        }
    }
}
