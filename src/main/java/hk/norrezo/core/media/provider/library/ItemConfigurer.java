/*
 * Puts three item-building lambdas behind a single Kotlin Function1 type. The product and selector
 * are captured at construction. invoke casts its argument to MediaId.Builder and forwards it, with
 * the product, to the lambda the selector picks, returning that lambda's result unchanged.
 */
package hk.norrezo.core.media.provider.library;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.jvm.functions.Function1;

// Shared lambda body: 0 = ModuleProvider, 1 = ProfileProvider, otherwise RadioProvider.
public final class ItemConfigurer implements Function1 {
    public final int selector;
    public final Product $this_item;

    public ItemConfigurer(Product product, int selector) {
        this.selector = selector;
        this.$this_item = product;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ModuleProvider$getItem$2$1.getItem$lambda$7$lambda$6(this.$this_item, (MediaId.Builder) obj);
            case 1:
                return ProfileProvider$getItem$2$1.getItem$lambda$12$lambda$11(this.$this_item, (MediaId.Builder) obj);
            default:
                // Any selector other than 0 or 1 ends up here, and the product is cast to
                // Product.Audio, so a different product kind throws ClassCastException.
                return RadioProvider$getItem$2$1.getItem$lambda$2$lambda$0((Product.Audio) this.$this_item, (MediaId.Builder) obj);
        }
    }
}
