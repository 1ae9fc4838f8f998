package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function1;

/**
 * Captures a PaneScaffoldMotionDataProvider and maps an int to an int through one of six static
 * methods chosen by the id. The argument is unboxed before the call and the result is boxed after
 * it.
 */
public final class y implements Function1 {
    public final int a;
    public final PaneScaffoldMotionDataProvider b;

    public y(PaneScaffoldMotionDataProvider provider, int classId) {
        this.a = classId;
        this.b = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 4 each choose a specific method, and any other id uses PaneMotionKt.c. Every
        // branch calls with the provider first and the unboxed argument second. An argument that
        // is not an Integer throws on the cast.
        switch (this.a) {
            case 0:
                return Integer.valueOf(PaneMotionKt.i(this.b, ((Integer) obj).intValue()));
            case 1:
                return Integer.valueOf(PaneMotionKt.m(this.b, ((Integer) obj).intValue()));
            case 2:
                return Integer.valueOf(PaneMotionKt.b(this.b, ((Integer) obj).intValue()));
            case 3:
                return Integer.valueOf(PaneMotionKt.g(this.b, ((Integer) obj).intValue()));
            case 4:
                return Integer.valueOf(PaneMotionKt.j(this.b, ((Integer) obj).intValue()));
            default:
                return Integer.valueOf(PaneMotionKt.c(this.b, ((Integer) obj).intValue()));
        }
    }
}
