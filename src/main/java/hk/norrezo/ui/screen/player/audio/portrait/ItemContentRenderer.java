/*
 * Adapts one of two PortraitModeKt item bodies to the three-argument Function3 shape of lazy-list
 * item content, carrying the Function1 and AudioPlayerUiState it was built with into each call.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemContentRenderer implements Function3 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public final Function1 function;

    public final AudioPlayerUiState uiState;

    public ItemContentRenderer(Function1 function1, AudioPlayerUiState audioPlayerUiState, int variant) {
        this.variant = variant;
        this.function = function1;
        this.uiState = audioPlayerUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 goes to PortraitMode$lambda$17, and every other value, not just 1, falls to
        // PortraitMode$lambda$18. The third argument is unboxed from Integer, so a null there
        // throws NullPointerException before either body runs.
        switch (this.variant) {
            case 0:
                return PortraitModeKt.PortraitMode$lambda$17(this.function, this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PortraitModeKt.PortraitMode$lambda$18(this.function, this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
