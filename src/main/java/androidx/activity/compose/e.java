/*
 * Captures a handler, a flag, a callback and a selector as a no-argument Function0 that, when run,
 * passes them to BackHandlerKt.a or PredictiveBackHandlerKt.c.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e implements Function0 {
    public final int a;
    public final BackHandlerCompat c;
    public final boolean b;
    /**
     * Typed as the common Function supertype so one field can hold either the Function0 that
     * selector 0 needs or the Function2 that any other selector needs; the narrowing cast happens
     * in invoke.
     */
    public final Function d;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BackHandlerKt.a((ComposeBackHandler) this.c, this.b, (Function0) this.d);
            default:
                return PredictiveBackHandlerKt.c((ComposePredictiveBackHandler) this.c, this.b, (Function2) this.d);
        }
    }

    public e(BackHandlerCompat backHandlerCompat, boolean flag, Function function, int index) {
        this.a = index;
        this.c = backHandlerCompat;
        this.b = flag;
        this.d = function;
    }
}
