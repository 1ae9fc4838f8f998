/*
 * Wraps a product and a kind code in a one-argument function that hands the product and a
 * MediaId.Builder argument to the applyTarget helper of one of four common providers, picked by
 * the kind.
 */
package hk.norrezo.core.media.provider.common;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.jvm.functions.Function1;

/**
 * Mapper for common provider lambda expressions
 */
public final class CommonMediaIdMapper implements Function1 {
    public final int kind;
    public final Product product;

    public CommonMediaIdMapper(Product product, int kind) {
        this.kind = kind;
        this.product = product;
    }

    /**
     * The argument is cast to MediaId.Builder for every kind, so any other type throws
     * ClassCastException; kinds outside 0 to 2 use the recent helper.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DefaultProvider$getItem$2$1.applyTarget(this.product, (MediaId.Builder) obj);
            case 1:
                return OnboardingProvider$getItem$2$1.applyTarget(this.product, (MediaId.Builder) obj);
            case 2:
                return RatingProvider$getItem$2$1.applyTarget(this.product, (MediaId.Builder) obj);
            default:
                return RecentProvider$getItem$2$1.applyTarget(this.product, (MediaId.Builder) obj);
        }
    }
}
