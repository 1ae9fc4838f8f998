/*
 * Binds one MutableState to a Function0 that runs PortraitMode$lambda$25 or PortraitMode$lambda$26
 * with that state and returns its result.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;

    public final MutableState state;

    public MutableStateAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 runs lambda$25, and any other value, not only 1, runs lambda$26.
        switch (this.variant) {
            case 0:
                return PortraitModeKt.PortraitMode$lambda$25(this.state);
            default:
                return PortraitModeKt.PortraitMode$lambda$26(this.state);
        }
    }
}
