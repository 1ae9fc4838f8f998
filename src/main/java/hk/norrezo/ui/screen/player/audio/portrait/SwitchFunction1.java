/*
 * Single-argument callback whose captured object changes type with variant: a Function1 for
 * variants 0 and 1 and a MutableState otherwise, each paired with a different argument type.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Object captured;

    public SwitchFunction1(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts are checked only when invoke() runs: variant 0 expects a Float, 1 a Boolean and
        // any other value an Offset. The captured object must match its variant, or
        // ClassCastException is thrown here rather than at construction.
        switch (this.variant) {
            case 0:
                return PortraitModeKt.PortraitMode$lambda$11((Function1) this.captured, (Float) obj);
            case 1:
                return PortraitModeKt.PortraitMode$lambda$12((Function1) this.captured, (Boolean) obj);
            default:
                return PortraitModeKt.PortraitMode$lambda$13((MutableState) this.captured, (Offset) obj);
        }
    }
}
