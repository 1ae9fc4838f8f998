/*
 * Returns a new RenderNode with a fixed debug name on each call.
 */
package androidx.compose.foundation;

import android.graphics.RenderNode;

public abstract class m0 {
    public static RenderNode d() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
