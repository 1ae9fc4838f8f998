package com.ralvolin.moov.activities.running.ui.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import hk.norrezo.ui.screen.search.global.main.SearchScreenKt;
import hk.norrezo.ui.screen.search.global.main.SearchUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * One class serves three composable callbacks, picked by lambdaId; all eight captured values are
 * cast at call time.
 */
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
     * The last argument selects the target; obj is the receiver, obj2 to obj9 fill first to eighth
     * in order.
     */
    public RunResultLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i) {
        this.lambdaId = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj6;
        this.sixth = obj7;
        this.seventh = obj8;
        this.eighth = obj9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 expect a RunResultFragment and eight State values; any other id expects a
        // SearchUiState and mixed function and Flow values.
        switch (this.lambdaId) {
            case 0:
                // obj2 is the Compose changed-flags int; a wrong field type here throws
                // ClassCastException.
                return RunResultFragment.resultContent((RunResultFragment) this.receiver, (State) this.first, (State) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh, (State) this.eighth, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return RunResultFragment.summaryContent((RunResultFragment) this.receiver, (State) this.first, (State) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh, (State) this.eighth, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchScreenKt.searchContent((SearchUiState) this.receiver, (Function0) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function1) this.fifth, (Flow) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
