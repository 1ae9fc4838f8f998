/*
 * Defers a call to one of two NavHostKt functions that take the same navigator, two Function1
 * values and a MutableState, and passes the AnimatedContentTransitionScope given to invoke as the
 * last argument.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class k implements Function1 {
    // Selects which NavHostKt function invoke calls.
    public final int a;
    public final ComposeNavigator b;
    public final Function1 c;
    public final Function1 d;
    public final MutableState e;

    @Override
    public final Object invoke(Object scopeValue) {
        switch (this.a) {
            default: {
                // An argument that is not an AnimatedContentTransitionScope fails this cast with
                // ClassCastException.
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)scopeValue;
                return NavHostKt.b(this.b, this.c, this.d, this.e, animatedContentTransitionScope);
            }
            case 0: 
        }
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)scopeValue;
        return NavHostKt.C(this.b, this.c, this.d, this.e, animatedContentTransitionScope);
    }

    /**
     * kind is not validated: 0 routes to NavHostKt.C, and any other value routes to NavHostKt.b.
     */
    public k(ComposeNavigator navigator, Function1 firstFunction, Function1 secondFunction, MutableState state, int kind) {
        this.a = kind;
        this.b = navigator;
        this.c = firstFunction;
        this.d = secondFunction;
        this.e = state;
    }
}
