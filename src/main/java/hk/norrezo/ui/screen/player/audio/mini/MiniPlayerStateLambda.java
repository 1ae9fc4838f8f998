/*
 * Wraps a mini player state as a Function2 over a Composer and an int, forwarding all three to one
 * of three top-level functions of MiniPlayerScreenKt.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda over the mini player state; {@link #variant} picks the target function.
 */
public final class MiniPlayerStateLambda implements Function2 {

    public final int variant;
    public final MiniPlayerUiState state;

    public MiniPlayerStateLambda(MiniPlayerUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects h, 1 selects t, and any other value selects d. A null or non-Integer
        // second argument fails on unboxing.
        switch (variant) {
            case 0:
                return MiniPlayerScreenKt.h(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MiniPlayerScreenKt.t(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MiniPlayerScreenKt.d(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
