/*
 * Adapts a captured long into a Kotlin five-argument function, so it can stand where a lambda
 * taking three floats, a Composer and an int is expected. Invoke unboxes each argument and
 * forwards all of them, after the captured value, to the function chosen by variant.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function5;

/**
 * Composable lambda taking three float arguments; {@link #variant} picks the target function.
 */
public final class LandscapeFloatLambda implements Function5 {

    public final int variant;
    public final long value;

    public LandscapeFloatLambda(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (variant) {
            case 0:
                return MiniControlBarKt.e(
                        this.value,
                        ((Float) obj).floatValue(),
                        ((Float) obj2).floatValue(),
                        ((Float) obj3).floatValue(),
                        (Composer) obj4,
                        ((Integer) obj5).intValue()
                );
            // Any variant but 0 ends here and calls ProgressBarKt.c. Unboxing a null or non-Float
            // argument throws before either target runs.
            default:
                return ProgressBarKt.c(
                        this.value,
                        ((Float) obj).floatValue(),
                        ((Float) obj2).floatValue(),
                        ((Float) obj3).floatValue(),
                        (Composer) obj4,
                        ((Integer) obj5).intValue()
                );
        }
    }
}
