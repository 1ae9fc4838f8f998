/*
 * Wraps one captured value as a one-argument function and routes each call, by variant, to an item
 * click handler, a key handler or a banner layout callback; the captured object's required type
 * depends on that variant.
 */
package hk.norrezo.ui.screen.landing;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.click.Click;

import kotlin.jvm.functions.Function1;

public final class LandingClickLambda implements Function1 {
    public final int variant;
    public final Object captured;

    public LandingClickLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // The casts are checked only at call time: variant 0 needs a Click, 1 a Key and any other
        // value a MutableState, otherwise invoke throws a ClassCastException.
        switch (this.variant) {
            case 0:
                return LandingViewModel$onClick$1.applyItemClick((Click) this.captured, (MediaId.Builder) arg);
            case 1:
                return LandingViewModel$onClick$5$1.applyKeyId((Key) this.captured, (MediaId.Builder) arg);
            default:
                return LandingAccountBannerKt.updateBannerSize((MutableState) this.captured, (LayoutCoordinates) arg);
        }
    }
}
