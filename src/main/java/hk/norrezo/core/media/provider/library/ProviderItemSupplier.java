/*
 * Puts three no-argument item lambdas behind one Kotlin Function0 type. The media id, product and
 * selector are captured at construction. invoke passes the id and product to the lambda the
 * selector picks and returns its result unchanged.
 */
package hk.norrezo.core.media.provider.library;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.jvm.functions.Function0;

// Shared lambda body: 0 = ModuleProvider, 1 = ProfileProvider, otherwise RadioProvider.
public final class ProviderItemSupplier implements Function0 {
    public final int selector;
    public final MediaId $id;
    public final Product $product;

    public ProviderItemSupplier(MediaId mediaId, Product product, int selector) {
        this.selector = selector;
        this.$id = mediaId;
        this.$product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ModuleProvider$getItem$2$1.getItem$lambda$7$lambda$3(this.$id, this.$product);
            case 1:
                return ProfileProvider$getItem$2$1.getItem$lambda$12$lambda$8(this.$id, this.$product);
            default:
                // Selectors other than 0 and 1 fall through to here. The product is cast to
                // Product.Audio, which throws ClassCastException for any other product kind.
                // ItemConfigurer uses the same selector numbering.
                return RadioProvider$getItem$2$1.getItem$lambda$2$lambda$1(this.$id, (Product.Audio) this.$product);
        }
    }
}
