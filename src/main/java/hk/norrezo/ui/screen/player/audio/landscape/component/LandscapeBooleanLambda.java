/*
 * Adapts a captured long into a Kotlin four-argument function, so it can stand where a lambda
 * taking two booleans, a Composer and an int is expected. Each invoke unboxes the arguments and
 * forwards them, after the captured value, to a top-level function chosen once at construction.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

/**
 * Composable lambda taking two boolean arguments; {@link #variant} picks the target function.
 */
public final class LandscapeBooleanLambda implements Function4 {

    public final int variant;
    public final long value;

    public LandscapeBooleanLambda(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0:
                return MiniControlBarKt.c(
                        this.value,
                        ((Boolean) obj).booleanValue(),
                        ((Boolean) obj2).booleanValue(),
                        (Composer) obj3,
                        ((Integer) obj4).intValue()
                );
            // Every variant other than 0 reaches this branch, so any unexpected number still calls
            // ProgressBarKt.a instead of failing.
            default:
                return ProgressBarKt.a(
                        this.value,
                        ((Boolean) obj).booleanValue(),
                        ((Boolean) obj2).booleanValue(),
                        (Composer) obj3,
                        ((Integer) obj4).intValue()
                );
        }
    }
}
