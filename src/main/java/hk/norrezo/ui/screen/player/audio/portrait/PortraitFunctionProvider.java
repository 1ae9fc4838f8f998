/*
 * Binds one Function1 into a Function0 that passes it to one of four PortraitModeKt bodies,
 * lambda$7 to lambda$10, picked by variant.
 */
package hk.norrezo.ui.screen.player.audio.portrait;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PortraitFunctionProvider implements Function0 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 function;

    public PortraitFunctionProvider(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0, 1 and 2 select lambda$7, $8 and $9, so the body number is variant plus 7;
        // every other value, including 3 and negatives, selects lambda$10.
        switch (this.variant) {
            case 0:
                return PortraitModeKt.PortraitMode$lambda$7(this.function);
            case 1:
                return PortraitModeKt.PortraitMode$lambda$8(this.function);
            case 2:
                return PortraitModeKt.PortraitMode$lambda$9(this.function);
            default:
                return PortraitModeKt.PortraitMode$lambda$10(this.function);
        }
    }
}
