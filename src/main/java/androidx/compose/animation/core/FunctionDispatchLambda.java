/*
 * Runs a captured Kotlin function through SuspendAnimationKt, casting it to Function2 or Function1
 * by caseIndex, and passes on the argument it receives.
 */
package androidx.compose.animation.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Wraps a captured function; caseIndex decides whether it is treated as a Function2 or a Function1.
public final class FunctionDispatchLambda implements Function1 {

    public final int caseIndex;
    public final Function function;

    public FunctionDispatchLambda(final Function function, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public Object invoke(final Object argument) {
        // Index 0 expects a Function2 and an AnimationScope. Any other index expects a Function1
        // and a Long, so the capture must match the index.
        switch (caseIndex) {
            case 0:
                return SuspendAnimationKt.h(
                    (Function2) this.function,
                    (AnimationScope) argument);
            default:
                return SuspendAnimationKt.e(
                    (Function1) this.function,
                    (Long) argument);
        }
    }
}
