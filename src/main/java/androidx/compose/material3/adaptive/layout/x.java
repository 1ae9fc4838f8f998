package androidx.compose.material3.adaptive.layout;

import kotlin.jvm.functions.Function1;

/**
 * Captures an int and a PaneExpansionState. Each invoke unboxes the Integer argument, passes all
 * three to one of two static methods on PaneExpansionState, and boxes the int result.
 */
public final class x implements Function1 {
    public final int a;
    public final int b;
    public final PaneExpansionState c;

    public x(int value, PaneExpansionState state, int classId) {
        this.a = classId;
        this.b = value;
        this.c = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captured int is always passed first and the call-time argument last. Id 0 calls a,
        // and any other id calls e.
        switch (this.a) {
            case 0:
                return Integer.valueOf(PaneExpansionState.a(this.b, this.c, ((Integer) obj).intValue()));
            default:
                return Integer.valueOf(PaneExpansionState.e(this.b, this.c, ((Integer) obj).intValue()));
        }
    }
}
