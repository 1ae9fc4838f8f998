/*
 * Presents one of three lazy-list item renderers for the user playlist screen as a three-argument
 * Kotlin function taking a LazyItemScope, a Composer and an int. The ui state and variant are
 * fixed at construction. invoke casts its arguments and passes them, with that state, to the
 * renderer picked by variant.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;

import kotlin.jvm.functions.Function3;

public final class BodyItemContentLambda implements Function3 {
    public final UserPlaylistUiState uiState;
    public final int variant;

    public BodyItemContentLambda(UserPlaylistUiState userPlaylistUiState, int variant) {
        this.variant = variant;
        this.uiState = userPlaylistUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        UserPlaylistUiState userPlaylistUiState = this.uiState;
        // 0 renders the error header and 1 the success header; every other value, such as 2,
        // renders the footer.
        switch (this.variant) {
            case 0:
                return BodyKt.errorHeaderItem(userPlaylistUiState, lazyItemScope, composer, iIntValue);
            case 1:
                return BodyKt.successHeaderItem(userPlaylistUiState, lazyItemScope, composer, iIntValue);
            default:
                return BodyKt.footerItem(userPlaylistUiState, lazyItemScope, composer, iIntValue);
        }
    }
}
