/*
 * Holds two objects and a selector, and when invoked with one argument passes both objects plus
 * that argument to one of three calls: two in BackHandlerKt and one in ReportDrawnKt. The selector
 * is fixed at construction and decides which casts apply, so the stored objects must match the
 * types its branch expects.
 */
package androidx.activity.compose;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.a) {
            // Selectors 0 and 1 differ only in the scope type they expect, DisposableEffectScope
            // or LifecycleStartStopEffectScope; every other value goes to ReportDrawnKt.b.
            case 0:
                return BackHandlerKt.d((BackHandlerDispatcherCompat) this.b, (ComposeBackHandler) this.c, (DisposableEffectScope) p1);
            case 1:
                return BackHandlerKt.e((BackHandlerDispatcherCompat) this.b, (ComposeBackHandler) this.c, (LifecycleStartStopEffectScope) p1);
            default:
                return ReportDrawnKt.b((FullyDrawnReporter) this.b, (Function0) this.c, (DisposableEffectScope) p1);
        }
    }

    public d(Object first, Object second, int index) {
        this.a = index;
        this.b = first;
        this.c = second;
    }
}
