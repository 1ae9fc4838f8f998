/*
 * Adapts ScrollState.b to Function2 by casting the first argument to SaverScope and the second to
 * ScrollState.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class l0 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ScrollState.b((SaverScope) p1, (ScrollState) p2);
    }
}
