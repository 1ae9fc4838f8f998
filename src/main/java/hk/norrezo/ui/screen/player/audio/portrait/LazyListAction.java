/*
 * Wraps one LazyListState as a no-argument Function0 that runs invoke$lambda$0 from either
 * PortraitModeKt$PortraitMode$15$1$2$1 or PortraitModeKt$PortraitMode$15$1$4$1 with that state.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public final LazyListState listState;

    public LazyListAction(LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the $2$1 body, and every other value selects the $4$1 body.
        switch (this.variant) {
            case 0:
                return PortraitModeKt$PortraitMode$15$1$2$1.invoke$lambda$0(this.listState);
            default:
                return PortraitModeKt$PortraitMode$15$1$4$1.invoke$lambda$0(this.listState);
        }
    }
}
