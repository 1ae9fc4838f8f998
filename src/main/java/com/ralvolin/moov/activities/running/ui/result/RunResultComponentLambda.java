/*
 * Packs the arguments of several composable functions into one object so it can be called later as
 * a Function2 of Composer and changed flags. The constructor fills target, argument, value,
 * changed and defaults. invoke casts target and argument to the types expected by the function
 * that lambdaId picks, then passes the stored ints along with the flags supplied at call time.
 */
package com.ralvolin.moov.activities.running.ui.result;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.button.ResetFilterKt;
import hk.norrezo.core.ui.component.VotingDateKt;
import hk.norrezo.feature.rating.components.RatingBoxKt;
import hk.norrezo.feature.rating.components.RatingDetailsKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RunResultComponentLambda implements Function2 {
    public final int lambdaId;
    public final Object target;
    public final float value;
    public final Object argument;
    public final int changed;
    public final int defaults;

    /**
     * Puts the Modifier in target and the function in argument, which is the layout that cases 1
     * and 3 read back.
     */
    public RunResultComponentLambda(Modifier modifier, float value, Function function, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = modifier;
        this.value = value;
        this.argument = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form for ids whose target and argument are not a Modifier and a function, such as
     * case 0, case 2 and the default.
     */
    public RunResultComponentLambda(Object target, Object argument, float value, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.argument = argument;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        Object argument = this.argument;
        Object target = this.target;
        float value = this.value;
        int changed = this.changed;
        int defaults = this.defaults;
        // Every id above 3 reaches ratingDetailsContent. If lambdaId does not match the stored
        // field types, the ClassCastException appears when invoke runs, not at construction.
        switch (this.lambdaId) {
            case 0:
                return RunResultFragment.listContent((RunResultFragment) target, (List) argument, value, changed, defaults, (Composer) composer, intValue);
            case 1:
                return ResetFilterKt.resetFilterContent((Modifier) target, value, (Function0) argument, changed, defaults, (Composer) composer, intValue);
            case 2:
                return VotingDateKt.votingDateContent((String) target, (Modifier) argument, value, changed, defaults, (Composer) composer, intValue);
            case 3:
                return RatingBoxKt.ratingBoxContent((Modifier) target, value, (Function1) argument, changed, defaults, (Composer) composer, intValue);
            default:
                return RatingDetailsKt.ratingDetailsContent(target, (String) argument, value, changed, defaults, (Composer) composer, intValue);
        }
    }
}
