/*
 * Wraps one ThreePaneScaffoldValue as a no-argument function. On each invoke, the stored id
 * chooses which of four static methods receives that value.
 */
package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    public final int a;
    public final ThreePaneScaffoldValue b;

    public s(ThreePaneScaffoldValue value, int classId) {
        this.a = classId;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 are matched exactly. Every other id goes to ThreePaneScaffoldValue.a, so
        // 2 and any other value reach different methods on the same class.
        switch (this.a) {
            case 0:
                return ListDetailPaneScaffoldKt.c(this.b);
            case 1:
                return SupportingPaneScaffoldKt.b(this.b);
            case 2:
                return ThreePaneScaffoldValue.b(this.b);
            default:
                return ThreePaneScaffoldValue.a(this.b);
        }
    }
}
