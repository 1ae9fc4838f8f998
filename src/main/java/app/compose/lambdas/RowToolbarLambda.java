/*
 * Adapts the toolbar's row-scoped actions content into a three-argument function, forwarding the
 * captured enabled, color and onClick with the row scope, composer and boxed int.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.toolbar.ToolbarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RowToolbarLambda implements Function3 {

    public final long color;
    public final boolean enabled;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object rowScope, Object composer, Object i) {
        RowScope rowScope2 = (RowScope) rowScope;
        Composer composer2 = (Composer) composer;
        // Passes enabled, color, onClick, unlike the constructor's order color, onClick, enabled.
        return ToolbarKt.toolbarActionsContent(this.enabled, this.color, this.onClick, rowScope2, composer2, (Integer) i);
    }

    public RowToolbarLambda(long color, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
    }
}
