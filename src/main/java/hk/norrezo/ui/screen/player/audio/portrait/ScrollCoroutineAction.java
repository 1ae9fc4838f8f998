/*
 * Captures a CoroutineScope and a LazyListState so that a no-argument call can run
 * PortraitMode$lambda$23 or $24 with both.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollCoroutineAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public final CoroutineScope scope;

    public final LazyListState listState;

    public ScrollCoroutineAction(CoroutineScope coroutineScope, LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list state is passed first and the scope second, the reverse of the
                // constructor's order. Variant 0 picks lambda$23, and any other value picks
                // lambda$24.
                return PortraitModeKt.PortraitMode$lambda$23(this.listState, this.scope);
            default:
                return PortraitModeKt.PortraitMode$lambda$24(this.listState, this.scope);
        }
    }
}
