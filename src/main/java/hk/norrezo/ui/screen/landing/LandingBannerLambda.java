/*
 * Adapts a two-argument Kotlin function to one of two banner preview bodies, choosing the body by
 * the variant fixed at construction.
 */
package hk.norrezo.ui.screen.landing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LandingBannerLambda implements Function2 {
    public final int variant;

    public LandingBannerLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed, so a non-Integer or null second argument fails here
        // before either preview body runs.
        int intValue = ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                return ComposableSingletons$LandingAccountBannerKt.bannerPreviewContent((Composer) composer, intValue);
            // Every variant other than 0 lands here, so 1, 7 or -1 all give the empty preview.
            default:
                return ComposableSingletons$LandingAccountBannerKt.bannerPreviewEmptyContent((Composer) composer, intValue);
        }
    }
}
