/*
 * Turns a selector into a one-argument callback: 0 passes its argument as a Function0 to
 * ReportDrawnComposition.a, and any other value passes it as a CompositionLocalAccessorScope to
 * LocalActivityKt.a.
 */
package androidx.activity.compose;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
    public final int a;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                return ReportDrawnComposition.a((Function0) p1);
            default:
                return LocalActivityKt.a((CompositionLocalAccessorScope) p1);
        }
    }

    public j(int index) {
        this.a = index;
    }
}
