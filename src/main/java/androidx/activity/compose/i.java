/*
 * Captures a flag, a Function2 callback, two ints and a selector as a Function2 over a Composer
 * and an int. It forwards them to PredictiveBackHandlerKt.d, BackHandler_androidKt.a or
 * NavComposeUtils_androidKt.a. Every branch passes the flag, the callback, the first int, the
 * second int, the Composer and the unboxed int in that order.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    public final int a;
    public final boolean b;
    public final Function2 c;
    public final int d;
    public final int e;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException if the second argument is null.
                int intValue = ((Integer) p2).intValue();
                return PredictiveBackHandlerKt.d(this.b, this.c, this.d, this.e, composer, intValue);
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return BackHandler_androidKt.a(this.b, this.c, this.d, this.e, composer2, intValue2);
            default:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                return NavComposeUtils_androidKt.a(this.b, this.c, this.d, this.e, composer3, intValue3);
        }
    }

    /**
     * The selector comes last but is stored in a. For example, new i(true, fn, 3, 0, 2) takes the
     * default branch and calls NavComposeUtils_androidKt.a(true, fn, 3, 0, composer, p2).
     */
    public i(boolean flag, Function2 function, int firstInt, int secondInt, int index) {
        this.a = index;
        this.b = flag;
        this.c = function;
        this.d = firstInt;
        this.e = secondInt;
    }
}
