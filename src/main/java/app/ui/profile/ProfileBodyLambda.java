/*
 * Captures the inputs of a profile body composable: modifier, list state, UI state, item click
 * callback, timestamp and two int values. On a call with a Composer and an int, it forwards them
 * to the chart or concert BodyKt function chosen by kind. $state is held as Object and cast to the
 * state type the chosen target needs, so kind and state type must agree.
 */
package app.ui.profile;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.chart.component.BodyKt;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileBodyLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final Function1 $onItemClick;
    public final Object $state;
    public final long $timestamp;

    /**
     * defaultMask is stored in $$default and changed in $$changed. The targets receive them in
     * that same order, $$default before $$changed.
     */
    public ProfileBodyLambda(Modifier modifier, LazyListState lazyListState, Object state, Function1 onItemClick, long timestamp, int defaultMask, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$listState = lazyListState;
        this.$state = state;
        this.$onItemClick = onItemClick;
        this.$timestamp = timestamp;
        this.$$default = defaultMask;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 needs a ChartUiState and any other kind needs a ConcertUiState. A mismatch throws
        // ClassCastException at the cast, for example kind 1 with a ChartUiState.
        switch (this.kind) {
            case 0:
                return BodyKt.b(this.$modifier, this.$listState, (ChartUiState) this.$state, this.$onItemClick, this.$timestamp, this.$$default, this.$$changed, composer, intValue);
            default:
                return hk.norrezo.ui.screen.profile.concert.component.BodyKt.c(this.$modifier, this.$listState, (ConcertUiState) this.$state, this.$onItemClick, this.$timestamp, this.$$default, this.$$changed, composer, intValue);
        }
    }
}
