/*
 * Holds a node and a kind. When invoked with no arguments, it casts the node to the type its kind
 * needs and returns the result of that kind's static call: kind 0 uses CombinedClickableNode, kind
 * 1 uses MarqueeModifierNode, and any other kind uses ScrollableAreaNode.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class y implements Function0 {

    // Backing field (accessed via invoke)
    public final Modifier.Node b;

    public y(int kind, Modifier.Node node) {
        this.a = kind;
        this.b = node;
    }

    // Dispatch selector (kind index)
    public final int a;

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: return CombinedClickableNode.d((CombinedClickableNode) b);
            case 1: return MarqueeModifierNode$runAnimation$2.a(
                    (androidx.compose.foundation.MarqueeModifierNode) b);
            default: return ScrollableAreaNode.a(
                    (ScrollableAreaNode) b);
        }
    }
}
