/*
 * Holds a Transition, and when handed a DisposableEffectScope passes both to TransitionKt.i or
 * TransitionKt.f and returns the result.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Disposable effect body for a transition; caseIndex selects the call.
public final class TransitionScopeLambda implements Function1 {

    public final int caseIndex;
    public final Transition transition;

    public TransitionScopeLambda(final Transition transition, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.transition = transition;
    }

    @Override
    public Object invoke(final Object scope) {
        // Only index 0 reaches i; every other value, negatives included, reaches f. The scope is
        // cast, so an argument of any other type throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return TransitionKt.i(
                    this.transition,
                    (DisposableEffectScope) scope);
            default:
                return TransitionKt.f(
                    this.transition,
                    (DisposableEffectScope) scope);
        }
    }
}
