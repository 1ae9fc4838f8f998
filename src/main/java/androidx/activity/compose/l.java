/*
 * Captures a Function1 callback, an int and a selector as a Function2 over a Composer and an int,
 * and sends them to ReportDrawnKt.c, ReportDrawnKt.g or SingletonImageLoadersKt.a.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import coil3.compose.SingletonImageLoadersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int a;
    public final Function1 b;
    public final int c;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int index = this.a;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (index) {
            case 0:
                return ReportDrawnKt.c(this.b, this.c, composer, intValue);
            case 1:
                return ReportDrawnKt.g(this.b, this.c, composer, intValue);
            default:
                return SingletonImageLoadersKt.a(this.b, this.c, composer, intValue);
        }
    }

    /**
     * As in k, the first int is the value passed to the targets and the second is the selector.
     * For example, new l(0, 2, fn) calls SingletonImageLoadersKt.a(fn, 0, composer, p2).
     */
    public l(int value, int index, Function1 function) {
        this.a = index;
        this.b = function;
        this.c = value;
    }
}
