/*
 * Routes a lazy-list item call (LazyItemScope, Composer, Integer) to one of four PortraitModeKt
 * bodies, chosen by variant. Each body receives only the captured AudioPlayerUiState plus the
 * three call arguments.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;

import kotlin.jvm.functions.Function3;

public final class ItemStateRenderer implements Function3 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public final AudioPlayerUiState uiState;

    public ItemStateRenderer(AudioPlayerUiState audioPlayerUiState, int variant) {
        this.variant = variant;
        this.uiState = audioPlayerUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0, 1 and 2 map to lambda$19, $20 and $21, and any other value, including
        // negatives, reaches lambda$22, so 3 and 7 run the same body. Arguments are cast in place,
        // so a wrong argument type fails with ClassCastException here rather than inside the body.
        switch (this.variant) {
            case 0:
                return PortraitModeKt.PortraitMode$lambda$19(this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return PortraitModeKt.PortraitMode$lambda$20(this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return PortraitModeKt.PortraitMode$lambda$21(this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PortraitModeKt.PortraitMode$lambda$22(this.uiState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
