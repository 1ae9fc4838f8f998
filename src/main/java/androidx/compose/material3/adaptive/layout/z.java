package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function1;

/**
 * Captures a motion data provider and a PaneScaffoldRole. Each invoke maps its Integer argument to
 * an int through one of two static methods that also receive the provider and role.
 */
public final class z implements Function1 {
    public final int a;
    public final PaneScaffoldMotionDataProvider b;
    public final PaneScaffoldRole c;

    public z(PaneScaffoldMotionDataProvider provider, PaneScaffoldRole role, int classId) {
        this.a = classId;
        this.b = provider;
        this.c = role;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 calls PaneMotionKt.a, and every other id calls PaneMotionKt.n, with the same
        // arguments in the same order.
        switch (this.a) {
            case 0:
                return Integer.valueOf(PaneMotionKt.a(this.b, this.c, ((Integer) obj).intValue()));
            default:
                return Integer.valueOf(PaneMotionKt.n(this.b, this.c, ((Integer) obj).intValue()));
        }
    }
}
