/*
 * Packs a handler, a flag and a selector into a one-argument callback that passes them, with its
 * argument, to BackHandlerKt.b or PredictiveBackHandlerKt.a.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int a;
    public final BackHandlerCompat c;
    public final boolean b;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                // Selector 0 casts the stored handler to ComposeBackHandler; any other selector
                // casts it to ComposePredictiveBackHandler, so a handler of the wrong type throws
                // ClassCastException.
                return BackHandlerKt.b((ComposeBackHandler) this.c, this.b, (LifecycleStartStopEffectScope) p1);
            default:
                return PredictiveBackHandlerKt.a((ComposePredictiveBackHandler) this.c, this.b, (LifecycleStartStopEffectScope) p1);
        }
    }

    public c(BackHandlerCompat backHandlerCompat, boolean flag, int index) {
        this.a = index;
        this.c = backHandlerCompat;
        this.b = flag;
    }
}
