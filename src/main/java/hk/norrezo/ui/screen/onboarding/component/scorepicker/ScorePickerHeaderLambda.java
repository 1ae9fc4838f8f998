/*
 * Adapts a ScorePickerData into a Compose content lambda taking a Composer and an int. invoke
 * casts both arguments and uses the fixed selector to draw either the image header or the title
 * header from the same data.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.model.onboarding.ScorePickerData;

import kotlin.jvm.functions.Function2;

public final class ScorePickerHeaderLambda implements Function2 {
    public final int selector;
    public final ScorePickerData data;

    public ScorePickerHeaderLambda(ScorePickerData data, int selector) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Any selector other than 0 falls through to the title header.
        switch (this.selector) {
            case 0:
                return HeadKt.imageHeader(this.data, composer, intValue);
            default:
                return HeadKt.titleHeader(this.data, composer, intValue);
        }
    }
}
