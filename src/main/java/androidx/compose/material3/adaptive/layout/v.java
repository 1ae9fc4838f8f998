package androidx.compose.material3.adaptive.layout;

import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Pairs a PaneExpansionState and a PaneExpansionAnchor with one extra object. Each invoke passes
 * all three to one of two static methods, which are chosen by the id, and boxes the boolean
 * result.
 */
public final class v implements Function0 {
    public final int a;
    public final PaneExpansionAnchor c;
    public final PaneExpansionState b;
    /**
     * Its type depends on the id: id 0 needs a DelegableSemanticsPropertyReceiver, and any other
     * id needs a CoroutineScope. A mismatch throws ClassCastException on invoke.
     */
    public final Object d;

    public v(Object obj, PaneExpansionState state, PaneExpansionAnchor anchor, int classId) {
        this.a = classId;
        this.d = obj;
        this.b = state;
        this.c = anchor;
    }

    @Override
    public final Object invoke() {
        // The boolean from either call is wrapped with Boolean.valueOf, so the function always
        // returns a non-null Boolean.
        switch (this.a) {
            case 0:
                return Boolean.valueOf(PaneExpansionDraggableModifierKt.d((DelegableSemanticsPropertyReceiver) this.d, this.b, this.c));
            default:
                return Boolean.valueOf(PaneExpansionDraggableModifierKt.b((CoroutineScope) this.d, this.b, this.c));
        }
    }
}
