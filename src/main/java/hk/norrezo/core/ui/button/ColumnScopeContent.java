/*
 * Lets a three-argument content lambda run inside a column or lazy-list item. Selector 0 passes a
 * ColumnScope to CardButtonKt.renderCardContent, and any other value passes a LazyItemScope to
 * CollapseScaffoldKt.renderLazyItemContent.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.scaffold.CollapseScaffoldKt;

import kotlin.jvm.functions.Function3;

public final class ColumnScopeContent implements Function3 {
    public final Function3 $content;
    // selects which composable invoke() forwards to
    public final int switching_field;

    public ColumnScopeContent(Function3 content, int i) {
        this.switching_field = i;
        this.$content = content;
    }

    /**
     * The first argument is cast to the scope type of the chosen branch, so a scope of the other
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                return CardButtonKt.renderCardContent(this.$content, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CollapseScaffoldKt.renderLazyItemContent(this.$content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
