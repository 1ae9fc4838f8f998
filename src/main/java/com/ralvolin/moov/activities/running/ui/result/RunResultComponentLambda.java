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

/**
 * Shared callback for five composables, chosen by lambdaId, each taking an object, a second
 * object, a float and two flag ints.
 */
public final class RunResultComponentLambda implements Function2 {
    public final int lambdaId;
    public final Object target;
    public final float value;
    public final Object argument;
    public final int changed;
    public final int defaults;

    /**
     * This constructor fills target with a Modifier and argument with a function.
     */
    public RunResultComponentLambda(Modifier modifier, float f, Function function, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.target = modifier;
        this.value = f;
        this.argument = function;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The general constructor; argument order differs from the first, with the float placed after
     * both objects.
     */
    public RunResultComponentLambda(Object obj, Object obj2, float f, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.target = obj;
        this.argument = obj2;
        this.value = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Object argument = this.argument;
        Object target = this.target;
        float f = this.value;
        int i = this.changed;
        int i2 = this.defaults;
        // Target and argument types depend on the id, so the constructor used must match the id's
        // casts.
        switch (this.lambdaId) {
            case 0:
                return RunResultFragment.listContent((RunResultFragment) target, (List) argument, f, i, i2, (Composer) obj, intValue);
            case 1:
                return ResetFilterKt.resetFilterContent((Modifier) target, f, (Function0) argument, i, i2, (Composer) obj, intValue);
            case 2:
                // Id 2 expects a String target and a Modifier argument, reversed from ids 1 and 3.
                return VotingDateKt.votingDateContent((String) target, (Modifier) argument, f, i, i2, (Composer) obj, intValue);
            case 3:
                return RatingBoxKt.ratingBoxContent((Modifier) target, f, (Function1) argument, i, i2, (Composer) obj, intValue);
            default:
                // Any id above 3 falls here and passes target uncast.
                return RatingDetailsKt.ratingDetailsContent(target, (String) argument, f, i, i2, (Composer) obj, intValue);
        }
    }
}
