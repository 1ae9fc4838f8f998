/*
 * Holds only a branch id and calls one of three no-argument static methods on each invoke, so the
 * result depends only on that id.
 */
package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function0;

public final class p implements Function0 {
    public final int a;

    public p(int classId) {
        this.a = classId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 are matched exactly; every other value, including negatives, falls through
        // to the last call.
        switch (this.a) {
            case 0:
                return LevitatedPaneScrimDefaults.a();
            case 1:
                return PaneKt.b();
            default:
                return ThreePaneScaffoldKt.g();
        }
    }
}
