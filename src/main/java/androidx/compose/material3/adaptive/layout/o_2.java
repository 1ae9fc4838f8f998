/*
 * Turns a captured object and enum value into a no-argument function. invoke uses the id stored at
 * construction to pick one of two static calls, then casts the two stored fields to the types that
 * call expects.
 */
package androidx.compose.material3.adaptive.layout;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Enum c;

    public o_2(Object target, Enum value, int classId) {
        this.a = classId;
        this.b = target;
        this.c = value;
    }

    @Override
    public final Object invoke() {
        // Only id 0 is matched exactly. Any other id takes the second branch, which casts the
        // fields to DragToResizeState and DragToResizeState.State, so the constructor arguments
        // must match the branch that the id selects.
        switch (this.a) {
            case 0:
                return DragToResizeStateKt.d((DockedEdge) this.b, (LayoutDirection) this.c);
            default:
                return DragToResizeStateKt.c((DragToResizeState) this.b, (DragToResizeState.State) this.c);
        }
    }
}
