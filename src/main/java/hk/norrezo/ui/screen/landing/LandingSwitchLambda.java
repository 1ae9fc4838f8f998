/*
 * Three-argument function serving two unrelated targets by variant: a banner button body or a
 * recent-played logging call.
 */
package hk.norrezo.ui.screen.landing;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LandingSwitchLambda implements Function3 {
    public final int variant;

    public LandingSwitchLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Argument types differ per branch: variant 0 expects a RowScope, a Composer and a boxed
        // Integer, while any other variant expects three Strings.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$LandingAccountBannerKt.bannerButtonContent((RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                return LandingViewModel.logRecentPlayedEvent((String) arg1, (String) arg2, (String) arg3);
        }
    }
}
