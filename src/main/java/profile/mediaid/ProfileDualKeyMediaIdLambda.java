/*
 * Acts as a one-argument function: it receives a MediaId.Builder and passes it, after two captured
 * keys and a product, to a ProfileExtKt function, then returns that call's result. Variant 0 calls
 * moduleMediaId and any other value calls moduleMediaIdBuilder.
 */
package profile.mediaid;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.Product;
import hk.norrezo.ui.screen.profile.ext.ProfileExtKt;

import kotlin.jvm.functions.Function1;

public final class ProfileDualKeyMediaIdLambda implements Function1 {
    public final int variant;
    public final Key key;
    public final Key secondKey;
    public final Product product;

    public ProfileDualKeyMediaIdLambda(Key key, Key key1, Product product, int variant) {
        this.variant = variant;
        this.key = key;
        // Stored from the constructor's second key argument and kept second in both calls.
        // Swapping the keys at construction swaps them in the call.
        this.secondKey = key1;
        this.product = product;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                Product product = this.product;
                MediaId.Builder builder = (MediaId.Builder) value;
                return ProfileExtKt.moduleMediaId(key, secondKey, product, builder);
            }
            default: {
                Product product = this.product;
                MediaId.Builder builder = (MediaId.Builder) value;
                return ProfileExtKt.moduleMediaIdBuilder(key, secondKey, product, builder);
            }
        }
    }
}
