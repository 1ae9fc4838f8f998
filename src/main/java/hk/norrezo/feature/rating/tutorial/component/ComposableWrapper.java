/*
 * Wraps one of three composable calls as a Function2 so the Compose runtime can call it later with
 * a Composer and an Integer. The constructor stores a flag, an argument object, two ints and a
 * selector. invoke uses the selector to pick the target and passes it the stored values plus the
 * runtime's two arguments.
 */
package hk.norrezo.feature.rating.tutorial.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.components.GridViewToggleKt;
import hk.norrezo.ui.screen.category.card.component.CardItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Selects the target in invoke: 0 for the rating tutorial, 1 for the grid view toggle, and any
     * other value for the chart card row.
     */
    public final /* synthetic */ int kind;
    public final int changed;
    public final int defaults;
    public final Object argument;
    public final boolean value;

    public ComposableWrapper(boolean value, Object argument, int changed, int defaults, int kind) {
        this.kind = kind;
        this.value = value;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 cast argument to Function1 and the default casts it to String, so an
        // argument of the wrong type fails with ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                return RatingTutorial3Kt.invokeRatingTutorial(this.value, (Function1) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GridViewToggleKt.invokeGridViewToggle(this.value, (Function1) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CardItemKt.recomposeChartCardRow(this.value, (String) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
