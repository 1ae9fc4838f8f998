/*
 * Captures a float and an int and, when invoked with a Composer and a boxed int, forwards the
 * float, the captured int, the Composer and the unboxed int, in that order, to one of two
 * functions chosen by kind, returning their result.
 */
package hk.norrezo.feature.rating;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.rating.confirm.RatingConfirmScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RatingScreenOrConfirmLambda implements Function2 {
    // Selects which composable the shared lambda class forwards to
    public final int kind;
    public final /* synthetic */ float value;
    public final /* synthetic */ int changed;

    public /* synthetic */ RatingScreenOrConfirmLambda(float value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        float value = this.value;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only kind 0 reaches RatingScreenKt; any other value, not just 1, falls to the confirm
        // screen function.
        switch (kind) {
            case 0:
                return RatingScreenKt.ratedBoxRecompose(value, this.changed, composer, intValue);
            default:
                return RatingConfirmScreenKt.ratingConfirmRecompose(value, this.changed, composer, intValue);
        }
    }
}
