/*
 * Forwards the captured header state to the narrow header thumbnail when kind is 0, or to the wide
 * one otherwise, together with the Composer and change flags that invoke receives.
 */
package app.screen.concert;

import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.concert.component.HeaderKt;

import kotlin.jvm.functions.Function2;

public final class ConcertHeaderRouter implements Function2 {

    public final int kind;
    /**
     * Held by reference and passed to whichever thumbnail function is chosen; the router never
     * reads it.
     */
    public final ConcertUiState.HeaderUiState headerState;

    public ConcertHeaderRouter(ConcertUiState.HeaderUiState headerState, int kind) {
        this.kind = kind;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = (Integer) second;
        switch (this.kind) {
            case 0: {
                return HeaderKt.narrowHeaderThumbnail(headerState, composer, changed);
            }
            default: {
                return HeaderKt.wideHeaderThumbnail(headerState, composer, changed);
            }
        }
    }
}
