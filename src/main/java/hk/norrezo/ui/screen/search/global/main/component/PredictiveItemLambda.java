/*
 * A Compose lambda taking a Composer and flags that redraws either a predictive search list item
 * or a filter radio item. The two constructors take the same six values and differ only in
 * parameter order, and that order alone fixes kind. Both branches pass the fields in the same
 * order, so the two composables share one signature shape.
 */
package hk.norrezo.ui.screen.search.global.main.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.feature.filter.ui.FilterRadioItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PredictiveItemLambda implements Function2 {
    // Selects which item composable this lambda calls: 0 for the predictive list item, 1 for the filter radio item.
    public final int kind;
    public final Painter painter;
    public final String text;
    public final Function0 onClick;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    /**
     * The boolean-first overload sets kind 1, the filter radio item, so a caller choosing the
     * overload by argument order is also choosing the composable.
     */
    public PredictiveItemLambda(boolean selected, Painter painter, String text, Function0 onClick, int changed, int defaults) {
        this.kind = 1;
        this.selected = selected;
        this.painter = painter;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Painter-first overload sets kind 0, the predictive list item.
     */
    public PredictiveItemLambda(Painter painter, String text, Function0 onClick, boolean selected, int changed, int defaults) {
        this.kind = 0;
        this.painter = painter;
        this.text = text;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only 0 or 1 is ever set, so default means the filter radio item.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Unboxing the flags throws NullPointerException if the caller passes null.
                    int intValue = (Integer) flagsArg;
                    return SearchPredictiveListItemKt.recomposeSearchPredictiveListItem(this.painter, this.text, this.onClick, this.selected, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return FilterRadioItemKt.invokeFilterRadioItem(this.painter, this.text, this.onClick, this.selected, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
