/*
 * Wraps a media id, a product and a kind code in a no-argument function whose invoke returns a
 * media id value built by a helper of one of four common providers, chosen by the kind.
 */
package hk.norrezo.core.media.provider.common;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for common provider lambda expressions
 */
public final class CommonItemSupplier implements Function0 {
    /**
     * 0 picks the default helper, 1 onboarding, 2 rating, and any other value, such as 3 or 9, the
     * recent helper.
     */
    public final int kind;
    public final MediaId mediaId;
    public final Product product;

    public CommonItemSupplier(MediaId mediaId, Product product, int kind) {
        this.kind = kind;
        this.mediaId = mediaId;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultProvider$getItem$2$1.buildMediaIdString(this.mediaId, this.product);
            case 1:
                return OnboardingProvider$getItem$2$1.buildMediaIdString(this.mediaId, this.product);
            case 2:
                return RatingProvider$getItem$2$1.buildMediaIdString(this.mediaId, this.product);
            default:
                return RecentProvider$getItem$2$1.buildMediaIdString(this.mediaId, this.product);
        }
    }
}
