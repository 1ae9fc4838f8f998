/*
 * Captures a dispatcher, a ComposePredictiveBackHandler and a selector as a one-argument callback
 * that passes both, with its argument, to PredictiveBackHandlerKt.f or PredictiveBackHandlerKt.b.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
    public final int a;
    public final BackHandlerDispatcherCompat b;
    public final ComposePredictiveBackHandler c;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Selector 0 expects a DisposableEffectScope argument and every other value expects a
        // LifecycleStartStopEffectScope; passing the other scope type throws ClassCastException.
        switch (this.a) {
            case 0:
                return PredictiveBackHandlerKt.f(this.b, this.c, (DisposableEffectScope) p1);
            default:
                return PredictiveBackHandlerKt.b(this.b, this.c, (LifecycleStartStopEffectScope) p1);
        }
    }

    public h(BackHandlerDispatcherCompat backHandlerDispatcherCompat, ComposePredictiveBackHandler composePredictiveBackHandler, int index) {
        this.a = index;
        this.b = backHandlerDispatcherCompat;
        this.c = composePredictiveBackHandler;
    }
}
