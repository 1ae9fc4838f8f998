/*
 * Defers one of three NavHostKt calls that share one parameter list: a controller, a NavGraph, a
 * modifier, an alignment, five Function1 values and two ints. The kind given to the constructor
 * picks the target in invoke, and every field is forwarded as is, followed by the composer and the
 * int supplied at call time.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j implements Function2 {
    // Selects which NavHostKt function invoke calls.
    public final int a;
    /**
     * All fields are typed, so invoke needs casts only for its two arguments.
     */
    public final NavHostController b;
    public final NavGraph c;
    public final Modifier d;
    public final Alignment e;
    public final Function1 f;
    public final Function1 g;
    public final Function1 h;
    public final Function1 i;
    public final Function1 j;
    public final int k;
    public final int l;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.a) {
            default: {
                Composer composer = (Composer)composerValue;
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer.
                int changed = (Integer)changedValue;
                return NavHostKt.e(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                return NavHostKt.f(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, composer, changed);
            }
            case 0: 
        }
        Composer composer = (Composer)composerValue;
        int changed = (Integer)changedValue;
        return NavHostKt.i(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, composer, changed);
    }

    /**
     * kind is stored without a range check: 0 selects NavHostKt.i, 1 selects f, and any other
     * value, negatives included, selects e.
     */
    public j(NavHostController controller, NavGraph graph, Modifier modifier, Alignment alignment, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, int firstFlags, int secondFlags, int kind) {
        this.a = kind;
        this.b = controller;
        this.c = graph;
        this.d = modifier;
        this.e = alignment;
        this.f = firstFunction;
        this.g = secondFunction;
        this.h = thirdFunction;
        this.i = fourthFunction;
        this.j = fifthFunction;
        this.k = firstFlags;
        this.l = secondFlags;
    }
}
