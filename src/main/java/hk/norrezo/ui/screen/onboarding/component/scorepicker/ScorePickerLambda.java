/*
 * A no-argument callback that stores an int and a Function1. When invoked, it passes both to one
 * of two targets chosen by selector: the score-picker select handler or the search tab handler.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker;

import hk.norrezo.ui.screen.search.global.main.component.SearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScorePickerLambda implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final int value;

    public ScorePickerLambda(int value, int selector, Function1 onSelect) {
        this.selector = selector;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 goes to the search handler.
        switch (this.selector) {
            case 0:
                return ScorePickerKt.selectScore(this.onSelect, this.value);
            default:
                return SearchScreenKt.onSearchTabSelected(this.onSelect, this.value);
        }
    }
}
