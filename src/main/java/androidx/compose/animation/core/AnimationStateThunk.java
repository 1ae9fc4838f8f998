/*
 * Defers one of two SuspendAnimationKt calls on a captured AnimationState until invoke runs, and
 * returns that call's result unchanged.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

// No-argument lambda over an animation state; caseIndex selects the call.
public final class AnimationStateThunk implements Function0 {

    public final int caseIndex;
    public final AnimationState state;

    public AnimationStateThunk(final int caseIndex, final AnimationState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Index 0 picks d. Every other value, negatives included, picks j.
        switch (caseIndex) {
            case 0:
                return SuspendAnimationKt.d(
                    this.state);
            default:
                return SuspendAnimationKt.j(
                    this.state);
        }
    }
}
