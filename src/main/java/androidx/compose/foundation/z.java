/*
 * Wraps a CombinedClickableNode so it can be called with a single Offset. The kind chosen at
 * construction selects which of three static functions receives the node and that Offset; any kind
 * other than 0 or 1 goes to the last one.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class z implements Function1 {

    // Backing field (accessed via invoke)
    public final CombinedClickableNode b;

    public z(CombinedClickableNode node, int kind) {
        this.a = kind;
        this.b = node;
    }

    // Dispatch selector (kind index)
    public final int a;

    @Override
    public final Object invoke(Object offset) {
        switch (a) {
            case 0: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(b, (Offset) offset);
            }
            case 1: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(b, (Offset) offset);
            }
            default: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(b, (Offset) offset);
            }
        }
    }
}
