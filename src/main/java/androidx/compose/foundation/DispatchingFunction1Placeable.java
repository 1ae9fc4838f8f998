/*
 * Function1 over a Placeable.PlacementScope that carries a Placeable and two ints into
 * ScrollNode.c or MinimumInteractiveModifierNode.a. Which target runs depends on the constructor
 * that was used.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1Placeable implements Function1 {
    public final int caseId;
    public final int offset;
    public final Placeable placeable;
    public final int extra;

    /**
     * The Placeable-first order sets caseId 0; yOffset is stored in offset and flags in extra.
     */
    public DispatchingFunction1Placeable(Placeable placeable, int yOffset, int flags) {
        this.caseId = 0;
        this.placeable = placeable;
        this.offset = yOffset;
        this.extra = flags;
    }

    /**
     * The int-first order sets caseId 1; both targets still receive offset, placeable and extra in
     * that order.
     */
    public DispatchingFunction1Placeable(int offset, Placeable placeable, int extra) {
        this.caseId = 1;
        this.offset = offset;
        this.placeable = placeable;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        switch (this.caseId) {
            case 0:
                return ScrollNode.c(this.offset, this.placeable, this.extra, (Placeable.PlacementScope) receiver);
            default:
                return MinimumInteractiveModifierNode.a(this.offset, this.placeable, this.extra, (Placeable.PlacementScope) receiver);
        }
    }
}
