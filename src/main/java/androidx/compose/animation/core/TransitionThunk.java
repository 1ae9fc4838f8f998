/*
 * Captures a Transition, and on each invoke passes it to Transition.c or Transition.d and returns
 * that result.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

// No-argument lambda over a transition; caseIndex selects the call.
public final class TransitionThunk implements Function0 {

    public final int caseIndex;
    public final Transition transition;

    public TransitionThunk(final Transition transition, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.transition = transition;
    }

    @Override
    public Object invoke() {
        // Index 0 selects c and any other value selects d, so no index value makes this switch
        // throw.
        switch (caseIndex) {
            case 0:
                return Transition.c(
                    this.transition);
            default:
                return Transition.d(
                    this.transition);
        }
    }
}
