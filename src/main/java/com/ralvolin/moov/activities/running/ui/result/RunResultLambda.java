/*
 * Holds a receiver and eight further arguments so that one of three composable functions can be
 * called later as a Function2 taking a Composer and an Integer of changed flags. Ids 0 and 1 treat
 * receiver as a RunResultFragment and the eight slots as State values. Any other id treats
 * receiver as a SearchUiState and the slots as callbacks and a Flow. Nothing is checked at
 * construction, so the caller must pass objects matching the id.
 */
package com.ralvolin.moov.activities.running.ui.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import hk.norrezo.ui.screen.search.global.main.SearchScreenKt;
import hk.norrezo.ui.screen.search.global.main.SearchUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class RunResultLambda implements Function2 {
    public final int lambdaId;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * The last argument selects the target.
     */
    public RunResultLambda(Object receiver, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.lambdaId) {
            case 0:
                // changed is the Compose changed-flags int; a wrong field type here throws
                // ClassCastException.
                return RunResultFragment.resultContent((RunResultFragment) this.receiver, (State) this.first, (State) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh, (State) this.eighth, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Uses the same argument layout as case 0 and differs only in the fragment method
                // called.
                return RunResultFragment.summaryContent((RunResultFragment) this.receiver, (State) this.first, (State) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh, (State) this.eighth, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Here the slot order follows the search screen signature: first, second and
                // fourth are Function0; third, fifth, seventh and eighth are Function1; sixth is a
                // Flow.
                return SearchScreenKt.searchContent((SearchUiState) this.receiver, (Function0) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function1) this.fifth, (Flow) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
