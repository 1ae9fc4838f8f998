/*
 * Holds one float and, when invoked with a Composer and a boxed int, passes all three on to one of
 * two composable functions picked by kind, returning that call's result unchanged; kind 0 goes to
 * RatingScreenKt.ratedBoxContent and every other value to RatingBoxKt.composeRatingPreview.
 */
package hk.norrezo.feature.rating;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.rating.components.RatingBoxKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RatingScreenOrBoxLambda implements Function2 {
    // Selects which composable the shared lambda class forwards to
    public final int kind;
    public final /* synthetic */ float value;

    public /* synthetic */ RatingScreenOrBoxLambda(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        float value = this.value;
        Composer composer = (Composer) obj;
        // Unboxing throws if obj2 is null or not an Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return RatingScreenKt.ratedBoxContent(value, composer, intValue);
            default:
                return RatingBoxKt.composeRatingPreview(value, composer, intValue);
        }
    }
}
